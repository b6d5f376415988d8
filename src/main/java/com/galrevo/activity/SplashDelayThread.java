package com.galrevo.activity;

import android.content.Intent;

import com.galrevo.MainActivity;
import com.galrevo.R;

/**
 * Waits five seconds, then opens the main screen and closes the splash.
 */
class SplashDelayThread extends Thread {
    final SplashScreenActivity activity;

    SplashDelayThread(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The switch is in finally, so an interrupted wait still moves on at once.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            // Overridden after finish so the transition applies to the splash exit.
            activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        }
    }
}
