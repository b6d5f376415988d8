/*
 * Counts down for a TheProjectActivity and writes the time left as mm:ss into timerText, in red
 * during the last ten seconds. When time runs out it removes tickRunnable from the handler, sets
 * counter to 10 and closes the activity.
 */
package com.galrevo.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

class ProjectCountDownTimer extends CountDownTimer {
    final TheProjectActivity activity;

    ProjectCountDownTimer(TheProjectActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.handler.removeCallbacks(this.activity.tickRunnable);
        this.activity.counter = 10;
        this.activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For 125500 ms left, second is 125, so minutes becomes 2 and second becomes 5, shown as
        // "02:05".
        int second = (int) (millisUntilFinished / 1000);
        int minutes = second / 60;
        second %= 60;
        this.activity.timerText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", second));
        // Red begins once the time left drops below 11 whole seconds; the colour is never reset to
        // its earlier value.
        if (second <= 10 && minutes == 0) {
            this.activity.timerText.setTextColor(Color.RED);
        }
    }
}
