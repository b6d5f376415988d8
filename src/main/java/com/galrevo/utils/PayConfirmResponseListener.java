package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.galrevo.R;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

/**
 * An ok status leads on to the reward request. Anything else closes the spinner and shows the server's error, or
 * a general error for an unreadable reply, as a toast.
 */
class PayConfirmResponseListener implements Response.Listener<String> {
    final ProjectPaymentHelper factorDialog;
    final AlertDialog alertDialog;
    final View rootView;
    final String projectId;
    final ProgressDialog progressDialog;

    PayConfirmResponseListener(ProjectPaymentHelper owner, View rootView, AlertDialog alertDialog, ProgressDialog progressDialog, String projectId) {
        this.factorDialog = owner;
        this.rootView = rootView;
        this.alertDialog = alertDialog;
        this.progressDialog = progressDialog;
        this.projectId = projectId;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            String status = responseJson.getString("status");

            if (status.equals("ok")) {
                // The reward request is chained only after the confirm succeeds, and the same
                // spinner and dialog are passed on.
                factorDialog.sendRewardRequest(rootView, alertDialog, progressDialog, projectId);
            } else {
                progressDialog.dismiss();
                String errorMessage = responseJson.getString("error");
                Toasty.warning(factorDialog.context, errorMessage, Toast.LENGTH_LONG, true).show();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Toasty.warning(factorDialog.context, factorDialog.context.getResources().getText(R.string.msg_edit_pass_error), Toast.LENGTH_LONG, true).show();
        }
    }
}
