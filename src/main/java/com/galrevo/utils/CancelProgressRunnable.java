package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelProgressRunnable implements Runnable {
    final CancelProjectDialog owner;
    final AlertDialog alertDialog;
    final View anchorView;
    final ProgressDialog progressDialog;

    CancelProgressRunnable(CancelProjectDialog cancelProjectDialog, ProgressDialog progressDialog,
                           AlertDialog alertDialog, View view) {
        this.owner = cancelProjectDialog;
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
            this.owner.handler.post(new CancelProgressUpdater(this));
        }
        if (this.owner.progressValue >= 100) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                this.owner.openProject();
                this.owner.sendCancelRequest(alertDialog, this.owner.activity, anchorView, progressDialog);
            }
        }
    }
}
