package com.galrevo.activity;

import android.view.View;

/**
 * On failure this only hides the loading animation. The connected layout stays visible with
 * whatever list it had.
 */
class MyProjectsErrorListener implements c.b.a.s.a_2 {
    final MyProjectsActivity activity;

    MyProjectsErrorListener(MyProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {

        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
