package com.galrevo.utils;

import android.content.Intent;

import com.galrevo.MainActivity;

class NavigateToMainTask implements Runnable {
    final ChangePasswordResponseListener owner;

    NavigateToMainTask(ChangePasswordResponseListener changePasswordResponseListener) {
        this.owner = changePasswordResponseListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.owner.context, MainActivity.class);
        this.owner.owner.context.startActivity(intent);
        this.owner.owner.activity.finish();
    }
}
