package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

/**
 * A failed payment request closes the spinner and shows the payment-error text.
 */
class SilentErrorListener implements Response.ErrorListener {

    final PaymentDialog owner;
    final ProgressDialog progressDialog;
    final View view;

    SilentErrorListener(PaymentDialog owner, ProgressDialog progressDialog, View view) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.msg_pay_error).toString());
    }
}
