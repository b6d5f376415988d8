package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class AdminProjectsBackListener implements View.OnClickListener {
    final AdminProjectsActivity activity;

    AdminProjectsBackListener(AdminProjectsActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes with the same slide animation used for the back action elsewhere.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
