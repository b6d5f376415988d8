/*
 * When a Volley request fails, stops and hides MessageActivity's loading animation if it is
 * showing; no other error handling happens.
 */
package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageErrorListener implements Response.ErrorListener {

    final MessageActivity activity;

    MessageErrorListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
