package com.galrevo.utils;

import android.content.Intent;

import com.galrevo.R;
import com.galrevo.activity.MyProjectsActivity;

/**
 * Opens my projects as a new task, finishes the current activity and then closes the submit
 * dialog.
 */
class NavigateToProjectsRunnable implements Runnable {

    final SubmitResponseListener2 owner;

    NavigateToProjectsRunnable(SubmitResponseListener2 owner) {
        this.owner = owner;
    }


    @Override
    public void run() {

        Intent intent = new Intent(owner.owner.context, MyProjectsActivity.class);
        intent.putExtra("userId", owner.owner.userId);
        // dM is always sent as the fixed value "1234".
        intent.putExtra("dM", "1234");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.owner.context.startActivity(intent);
        owner.owner.activity.finish();
        owner.owner.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        owner.dialog.dismiss();
    }
}
