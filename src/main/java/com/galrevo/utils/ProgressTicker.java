/*
 * Background loop for PaymentDialog. It takes steps from nextProgressStep into progressValue,
 * sleeps 600 ms and posts an update to the owner's handler after each step. After a further 600
 * ms, it calls sendPayRequest from this thread.
 */
package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ProgressTicker implements Runnable {
    final PaymentDialog owner;
    final AlertDialog alertDialog;
    final View rootView;
    final ProgressDialog progressDialog;

    ProgressTicker(PaymentDialog owner, ProgressDialog progressDialog, AlertDialog alertDialog, View rootView) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        // With counters reset, the steps are 10, 20, 30 and 100, so four posts and about 3 s of
        // sleep pass before the request.
        while (true) {
            if (owner.progressValue >= 100) {
                break;
            }
            // Update the progress status
            owner.progressValue = owner.nextProgressStep();
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Update the progress bar
            owner.handler.post(new DialogProgressUpdater(this));
        }
        if (owner.progressValue >= 100) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
            } finally {
                // In finally, so an interrupted sleep still sends the request.
                owner.sendPayRequest(alertDialog, owner.activity, rootView, progressDialog);
            }
        }
    }
}
