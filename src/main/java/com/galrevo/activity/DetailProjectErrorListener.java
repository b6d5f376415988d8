package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On request failure only the loading animation is stopped; the screen gets no other feedback.
 */
class DetailProjectErrorListener implements Response.ErrorListener {
    final DetailProjectActivity activity;

    DetailProjectErrorListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
            activity.loadingAnim.cancelAnimation();
            activity.loadingAnim.setVisibility(View.GONE);
        }
    }
}
