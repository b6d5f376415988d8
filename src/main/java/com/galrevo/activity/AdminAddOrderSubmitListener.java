package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;

/**
 * Handles the order submit result; only a body other than "200" shows a failure message.
 */
class AdminAddOrderSubmitListener implements Response.Listener<String> {
    final AdminAddOrderActivity activity;
    final View view;

    AdminAddOrderSubmitListener(AdminAddOrderActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        try {
            if (!response.equals("200")) {
                activity.helper.showMessage(view, -1L, "", "سفارش ارسال نشد");
            }
        } catch (Exception ignored) {
        }
    }
}
