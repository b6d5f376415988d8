package com.galrevo.utils;

import android.content.Intent;

import com.galrevo.R;
import com.galrevo.activity.MyProjectsActivity;

/**
 * Finishes the activity, opens my projects and closes the dialog.
 */
class PayFinishRunnable implements Runnable {

    final PaymentResponseListener owner;

    PayFinishRunnable(PaymentResponseListener owner) {
        this.owner = owner;
    }


    @Override
    public void run() {

        owner.activity.finish();
        owner.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);

        Intent intent = new Intent(owner.owner.context, MyProjectsActivity.class);
        intent.putExtra("userId", owner.owner.userId);
        intent.putExtra("dM", "1234");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.owner.context.startActivity(intent);
        owner.dialog.dismiss();
    }
}
