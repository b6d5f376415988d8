package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

/**
 * Closes the projects screen and plays the shared slide animation.
 */
class ProjectsBackClickListener implements View.OnClickListener {

    final ProjectsActivity activity;

    ProjectsBackClickListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
