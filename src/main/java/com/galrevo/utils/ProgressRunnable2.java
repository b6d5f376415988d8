/*
 * Runs on the worker thread started by ProjectSuggestionHelper.showProgressAndStart. It steps the
 * owner's progressValue up to 100, then loads open projects and sends the suggestion.
 */
package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ProgressRunnable2 implements Runnable {

    final ProgressDialog progressDialog;
    final ProjectSuggestionHelper owner;
    final View view;
    final AlertDialog dialog;

    ProgressRunnable2(final ProjectSuggestionHelper owner, final ProgressDialog progressDialog,
                      final AlertDialog dialog, final View view) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void run() {
        // The steps come back as 10, 20, 30 and then 100, so the loop runs four times with a 600
        // ms pause each, about 2.4 s in all.
        while (owner.progressValue < 100) {
            owner.progressValue = owner.nextProgressStep();

            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Update the progress dialog with the current value
            owner.handler.post(new ProgressUpdater(this));
        }

        if (owner.progressValue >= 100) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                owner.loadOpenProjects();
                owner.sendSuggestion(dialog, owner.activity, view, progressDialog);
            }
        }
    }
}
