package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelProgressRunnable implements Runnable {
    final CancelProjectDialog dialogOwner;
    final AlertDialog alertDialog;
    final View anchorView;
    final ProgressDialog progressDialog;

    CancelProgressRunnable(CancelProjectDialog cancelProjectDialog, ProgressDialog progressDialog,
                           AlertDialog alertDialog, View view) {
        this.dialogOwner = cancelProjectDialog;
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
        this.anchorView = view;
    }

    @Override
    public void run() {
        while (true) {
            CancelProjectDialog projectReviewDialog = this.dialogOwner;
            if (projectReviewDialog.progressValue >= 100) {
                break;
            }
            projectReviewDialog.progressValue = projectReviewDialog.nextProgressStep();
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.dialogOwner.handler.post(new CancelProgressUpdater(this));
        }
        if (this.dialogOwner.progressValue >= 100) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                this.dialogOwner.openProject();
                CancelProjectDialog cancelProjectDialog = this.dialogOwner;
                cancelProjectDialog.sendCancelRequest(alertDialog, cancelProjectDialog.activity, anchorView, progressDialog);
            }
        }
    }
}
