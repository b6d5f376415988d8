package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

/**
 * A failed submit closes the spinner and shows a general error, as an error reply does.
 */
class PaymentSilentErrorListener implements Response.ErrorListener {

    final ProjectSubmitDialog owner;
    final ProgressDialog progressDialog;
    final View view;

    PaymentSilentErrorListener(ProjectSubmitDialog owner, ProgressDialog progressDialog, View view) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
