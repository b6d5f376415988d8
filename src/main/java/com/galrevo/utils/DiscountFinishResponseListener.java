package com.galrevo.utils;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

/**
 * Any response body counts as completion; the content is never checked.
 */
class DiscountFinishResponseListener implements Response.Listener<String> {

    final ProjectPaymentHelper owner;
    final ProgressDialog progressDialog;
    final View view;
    final AlertDialog dialog;

    DiscountFinishResponseListener(ProjectPaymentHelper owner, ProgressDialog progressDialog, View view, AlertDialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {

        // Dismissed first, so the progress dialog closes even if a later step throws.
        progressDialog.dismiss();

        try{

            owner.messageHelper.showMessage(view, 1L, "پروژه با موفقیت به اتمام رسید.", "");

            //wait a moment to re-direct the user to my projects page
            new ProjectDoneHandler(this, Looper.getMainLooper()).postDelayed(new ProjectDoneRunnable(this), 1000);
        }
        catch (Exception ex) {

        }
    }
}
