package com.galrevo.activity;

import android.view.View;

import c.b.a.s.a_2;
import c.b.a.x;

class ProfileErrorListener2 implements a_2 {

    final ProfileActivity activity;

    ProfileErrorListener2(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void a(x error) {
        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
