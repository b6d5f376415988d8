package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdminDetailProjectErrorListener implements Response.ErrorListener {
    final AdminDetailProjectActivity activity;

    AdminDetailProjectErrorListener(AdminDetailProjectActivity admindetailprojectactivity) {
        activity = admindetailprojectactivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.loadingAnimation.getVisibility() == 0) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(8);
        }
    }
}
