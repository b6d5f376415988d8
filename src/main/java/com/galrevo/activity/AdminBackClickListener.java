/*
 * Closes the add-order screen when clicked, then plays the right-to-left and left-to-right
 * animation pair as the exit transition.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class AdminBackClickListener implements View.OnClickListener {

    final AdminAddOrderActivity activity;

    AdminBackClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
