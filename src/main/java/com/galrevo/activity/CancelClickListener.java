/*
 * Does the same as BackClickListener: it finishes the BillActivity and overrides the exit
 * transition with the same two animations.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class CancelClickListener implements View.OnClickListener {
    final BillActivity activity;

    CancelClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
