package com.galrevo.utils;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

import es.dmoral.toasty.Toasty;

/**
 * Closes the caller's spinner and shows the failure as a toast, as the confirm's error reply does.
 */
class PayConfirmErrorListener implements Response.ErrorListener {
    final ProjectPaymentHelper factorDialog;
    final ProgressDialog progressDialog;

    PayConfirmErrorListener(ProjectPaymentHelper owner, ProgressDialog progressDialog) {
        this.factorDialog = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressDialog.dismiss();
        Toasty.warning(factorDialog.context, factorDialog.context.getResources().getText(R.string.msg_edit_pass_error), Toast.LENGTH_LONG, true).show();
    }
}
