package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

/**
 * Closes the projects screen. The exit animation is applied right after finish() so it plays for
 * this screen's exit.
 */
class MyProjectsBackListener implements View.OnClickListener {
    final MyProjectsActivity activity;

    MyProjectsBackListener(MyProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // overridePendingTransition has to follow finish() to take effect on the closing screen.
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
