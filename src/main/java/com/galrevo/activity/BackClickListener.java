/*
 * Closes the BillActivity on click and swaps the default exit animation for the right_to_left and
 * left_to_right pair.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class BackClickListener implements View.OnClickListener {
    final BillActivity activity;

    BackClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
