package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class SubmitProgressRunnable implements Runnable {
    final ProjectReviewDialog owner;
    final AlertDialog alertDialog;
    final View anchorView;
    final ProgressDialog progressDialog;

    SubmitProgressRunnable(ProjectReviewDialog projectReviewDialog, ProgressDialog progressDialog,
                           AlertDialog alertDialog, View view) {
        this.owner = projectReviewDialog;
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
        this.anchorView = view;
    }

    @Override
    public void run() {
        while (true) {
            if (this.owner.progressValue >= 100) {
                break;
            }
            this.owner.progressValue = this.owner.nextProgressStep();
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.owner.handler.post(new SubmitProgressUpdater(this));
        }
        if (this.owner.progressValue >= 100) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                this.owner.sendSeenRequest(alertDialog, this.owner.activity, anchorView, progressDialog);
            }
        }
    }
}
