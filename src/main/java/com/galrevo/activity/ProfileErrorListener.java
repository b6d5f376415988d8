package com.galrevo.activity;

import android.view.View;

class ProfileErrorListener implements c.b.a.s.a_2 {

    final ProfileActivity activity;

    ProfileErrorListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
        // On a request error only the loading animation is hidden. Nothing else is shown to the
        // user.
        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }

}
