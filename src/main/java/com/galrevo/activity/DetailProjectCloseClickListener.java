package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

/**
 * Closes the detail screen and plays the shared slide animation.
 */
class DetailProjectCloseClickListener implements View.OnClickListener {

    final DetailProjectActivity activity;

    DetailProjectCloseClickListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The transition is overridden after finish so that it applies to this screen's exit.
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
