package com.galrevo.utils;

import android.content.Intent;

import com.galrevo.R;
import com.galrevo.activity.MyProjectsActivity;

class NavigateToMyProjectsTask implements Runnable {
    final SubmitResponseListener owner;

    NavigateToMyProjectsTask(SubmitResponseListener submitResponseListener) {
        this.owner = submitResponseListener;
    }

    @Override
    public void run() {
        this.owner.activity.finish();
        this.owner.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        Intent intent = new Intent(this.owner.owner.context, MyProjectsActivity.class);
        intent.putExtra("userId", this.owner.owner.userId);
        intent.putExtra("dM", "1234");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.owner.context.startActivity(intent);
        this.owner.alertDialog.dismiss();
    }
}
