package com.galrevo.activity;

import android.os.SystemClock;

class TickRunnable implements Runnable {
    final TheProjectActivity activity;

    TickRunnable(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TheProjectActivity theProjectActivity = this.activity;
        theProjectActivity.lastUpdate = SystemClock.uptimeMillis() - this.activity.startTime;
        this.activity.tvTimer.setText(TheProjectActivity.formatTime(this.activity.lastUpdate));
        this.activity.handler.postDelayed(this, 1000L);
    }
}
