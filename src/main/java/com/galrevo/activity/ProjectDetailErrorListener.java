package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProjectDetailErrorListener implements Response.ErrorListener {

    final TheProjectActivity activity;

    ProjectDetailErrorListener(TheProjectActivity theProjectActivity) {
        activity = theProjectActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
            activity.loadingAnim.cancelAnimation();
            activity.loadingAnim.setVisibility(View.GONE);
        }
    }
}
