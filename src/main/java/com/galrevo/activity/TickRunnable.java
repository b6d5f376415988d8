package com.galrevo.activity;

import android.os.SystemClock;

class TickRunnable implements Runnable {
    final TheProjectActivity activity;

    TickRunnable(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.elapsedTime = SystemClock.uptimeMillis() - this.activity.startTime;
        this.activity.tvTimer.setText(TheProjectActivity.formatTime(this.activity.elapsedTime));
        this.activity.handler.postDelayed(this, 1000L);
    }
}
