package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure this only hides the loading animation. The connected layout stays visible with
 * whatever list it had.
 */
class MyProjectsErrorListener implements Response.ErrorListener {
    final MyProjectsActivity activity;

    MyProjectsErrorListener(MyProjectsActivity activity) {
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
