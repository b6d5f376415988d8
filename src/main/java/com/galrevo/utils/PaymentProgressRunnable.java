package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The ProjectPaymentHelper version of the ticker. It ends by sending the pay-confirm request.
 */
class PaymentProgressRunnable implements Runnable {
    final AlertDialog alertDialog;
    final ProgressDialog progressDialog;
    final View rootView;
    final ProjectPaymentHelper factorDialog;

    PaymentProgressRunnable(ProjectPaymentHelper owner, ProgressDialog progressDialog, View rootView, AlertDialog alertDialog) {
        this.factorDialog = owner;
        this.progressDialog = progressDialog;
        this.rootView = rootView;
        this.alertDialog = alertDialog;
    }

    @Override
    public void run() {
        while (true) {
            // The loop exits once nextProgressStep yields 100 or more.
            if (factorDialog.progressValue >= 100) {
                break;
            }
            // Update the progress status
            factorDialog.progressValue = factorDialog.nextProgressStep();
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Update the progress bar
            factorDialog.handler.post(new ProgressUpdateRunnable(this));
        }

        if (factorDialog.progressValue >= 100) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Runs in finally, so the request still goes out after an interrupted sleep.
                factorDialog.sendPayConfirmRequest(rootView, alertDialog, progressDialog, factorDialog.projectId);
            }
        }
    }
}
