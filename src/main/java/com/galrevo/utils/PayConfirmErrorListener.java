package com.galrevo.utils;

import android.app.ProgressDialog;

import com.galrevo.R;

/**
 * Closes the caller's spinner and shows the failure as a toast, as the confirm's error reply does.
 */
class PayConfirmErrorListener implements c.b.a.s.a_2 {
    final ProjectPaymentHelper factorDialog;
    final ProgressDialog progressDialog;

    PayConfirmErrorListener(ProjectPaymentHelper owner, ProgressDialog progressDialog) {
        this.factorDialog = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(c.b.a.x volleyError) {
        progressDialog.dismiss();
        d.a.a.d_2.c(factorDialog.context, factorDialog.context.getResources().getText(R.string.msg_edit_pass_error), 1, true).show();
    }
}
