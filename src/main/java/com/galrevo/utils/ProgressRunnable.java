package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Background loop that advances progress every 600 ms, then submits once it reaches 100.
 */
class ProgressRunnable implements Runnable {

    final ProjectSubmitDialog owner;
    final ProgressDialog progressDialog;
    final View view;
    final AlertDialog dialog;

    ProgressRunnable(ProjectSubmitDialog owner, ProgressDialog progressDialog, View view, AlertDialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
        this.dialog = dialog;
    }


    @Override
    public void run() {

        // Progress must reach at least 100 or the loop never ends; nextProgressStep has to move
        // toward it.
        while (owner.progressValue < 100) {

            owner.progressValue = owner.nextProgressStep();
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {

                e.printStackTrace();
            }

            // setProgress runs through the handler because this runs off the UI thread.
            owner.handler.post(new ProgressBarUpdater(this));

        }
        if (owner.progressValue >= 100) {

            try {
                Thread.sleep(600);

            } catch (InterruptedException e) {

                e.printStackTrace();
            } finally {

                // Inside finally, so the submit still happens if the last sleep is interrupted.
                owner.submitProject(view, dialog, progressDialog);
            }
        }
    }
}
