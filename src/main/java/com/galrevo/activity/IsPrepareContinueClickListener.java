package com.galrevo.activity;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;

/**
 * Opens the projects screen for the same user and closes this screen.
 */
class IsPrepareContinueClickListener implements View.OnClickListener {
    final IsPrepareActivity activity;

    IsPrepareContinueClickListener(IsPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProjectsActivity.class);
        // The receiving screen reads the user id from the "userId" extra.
        intent.putExtra("userId", activity.userId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        // Finished after starting the next screen, so back does not return here.
        activity.finish();
    }
}
