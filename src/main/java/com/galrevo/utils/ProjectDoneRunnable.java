package com.galrevo.utils;

import android.content.Intent;

import com.galrevo.R;
import com.galrevo.activity.MyProjectsActivity;

/**
 * Puts the user id in the userId extra, starts my projects, then finishes the activity.
 */
class ProjectDoneRunnable implements Runnable {

    final DiscountFinishResponseListener owner;

    ProjectDoneRunnable(DiscountFinishResponseListener owner) {
        this.owner = owner;
    }


    @Override
    public void run() {

        Intent intent = new Intent(owner.owner.context, MyProjectsActivity.class);
        intent.putExtra("userId", owner.owner.userId);
        intent.putExtra("dM", "1234");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.owner.context.startActivity(intent);

        owner.owner.activity.finish();
        owner.owner.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        owner.dialog.dismiss();
    }

}
