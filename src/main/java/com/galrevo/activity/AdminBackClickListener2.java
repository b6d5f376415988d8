/*
 * Back-button handler for the project detail screen: it finishes the activity, then sets its exit
 * slide animation, which must come after finish to take effect.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class AdminBackClickListener2 implements View.OnClickListener {
    final AdminDetailProjectActivity activity;

    AdminBackClickListener2(AdminDetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
