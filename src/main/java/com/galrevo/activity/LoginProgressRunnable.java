package com.galrevo.activity;

import android.view.View;

/**
 * Advances login progress on a background thread, then closes the dialog and finishes login.
 */
class LoginProgressRunnable implements Runnable {
    final LoginClickListener parent;
    final View view;

    LoginProgressRunnable(LoginClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        // Each step waits 500 ms; the loop ends only once the activity's value reaches 100.
        while (parent.activity.progressValue < 100) {
            parent.activity.progressValue = parent.activity.advanceProgress();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The dialog is updated through the handler, not from this thread.
            parent.activity.handler.post(new LoginProgressUpdater(this));
        }

        if (parent.activity.progressValue >= 100) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {

                // Runs in finally, so login finishes even if the last sleep is interrupted.
                parent.activity.progressDialog.dismiss();
                parent.activity.finishLogin(view);
            }
        }
    }
}
