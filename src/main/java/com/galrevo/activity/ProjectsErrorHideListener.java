package com.galrevo.activity;

import android.view.View;

/**
 * On error only the loading animation is stopped.
 */
class ProjectsErrorHideListener implements c.b.a.s.a_2 {
    final ProjectsActivity activity;

    ProjectsErrorHideListener(ProjectsActivity activity) {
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
