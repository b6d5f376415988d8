package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

/**
 * On success it starts the discount request with the same view, dialogs and data; an exception is
 * swallowed, so the progress dialog may stay open.
 */
class RewardResponseListener implements Response.Listener<String> {

    final ProjectPaymentHelper owner;
    final View view;
    final AlertDialog dialog;
    final ProgressDialog progressDialog;
    final String submitData;

    RewardResponseListener(ProjectPaymentHelper owner, View view, AlertDialog dialog, ProgressDialog progressDialog, String submitData) {
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
        this.progressDialog = progressDialog;
        this.submitData = submitData;
    }

    @Override
    public void onResponse(String response) {

        try{

            owner.sendDiscountRequest(view, dialog, progressDialog, submitData);

        }
        catch (Exception ex) {

        }

    }
}
