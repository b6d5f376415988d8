package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class TecAddOrderBackListener implements View.OnClickListener {
    final TecAddOrderActivity activity;

    TecAddOrderBackListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes with the same slide animation as the admin back action.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
