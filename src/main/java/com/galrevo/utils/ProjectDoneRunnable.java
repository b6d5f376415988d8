package com.galrevo.utils;

import android.content.Intent;

import com.galrevo.R;
import com.galrevo.activity.MyProjectsActivity;

/**
 * Puts the project id in the userId extra, starts my projects, then finishes the activity.
 */
class ProjectDoneRunnable implements Runnable {

    final DiscountFinishResponseListener owner;

    ProjectDoneRunnable(DiscountFinishResponseListener owner) {
        this.owner = owner;
    }


    @Override
    public void run() {

        Intent projectDetailActivity = new Intent(owner.owner.context, MyProjectsActivity.class);
        projectDetailActivity.putExtra("userId", owner.owner.projectId);
        projectDetailActivity.putExtra("dM", "1234");
        projectDetailActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.owner.context.startActivity(projectDetailActivity);

        owner.owner.activity.finish();
        owner.owner.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        owner.dialog.dismiss();
    }

}
