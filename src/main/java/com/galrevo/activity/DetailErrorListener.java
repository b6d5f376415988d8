package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DetailErrorListener implements Response.ErrorListener {

    final DetailProjectActivity activity;

    DetailErrorListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both loading animations are stopped, each only if still visible, so repeated calls are
        // harmless.
        if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
            activity.loadingAnim.cancelAnimation();
            activity.loadingAnim.setVisibility(View.GONE);
        }
        if (activity.loadingFactorAnim.getVisibility() == View.VISIBLE) {
            activity.loadingFactorAnim.cancelAnimation();
            activity.loadingFactorAnim.setVisibility(View.GONE);
        }
    }

}
