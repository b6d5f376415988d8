package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileErrorListener2 implements Response.ErrorListener {

    final ProfileActivity activity;

    ProfileErrorListener2(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
