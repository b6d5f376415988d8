/*
 * Checks the body of a successful order request; only the exact text "200" counts as sent, and
 * nothing is shown on success.
 */
package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;

class TecSubmitResponseListener implements Response.Listener<String> {

    final TecAddOrderActivity activity;
    final View view;

    TecSubmitResponseListener(TecAddOrderActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        // A null response makes equals throw, and the empty catch hides the error, so no message
        // appears.
        try {
            // any reply other than "200" means the order was not sent
            if (!response.equals("200")) {
                activity.messageHelper.showMessage(view, -1L, "" , "سفارش ارسال نشد");
            }
        } catch (Exception e) {

        }
    }
}
