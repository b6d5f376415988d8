package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdminDetailProjectErrorListener implements Response.ErrorListener {
    final AdminDetailProjectActivity activity;

    AdminDetailProjectErrorListener(AdminDetailProjectActivity adminDetailProjectActivity) {
        activity = adminDetailProjectActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
