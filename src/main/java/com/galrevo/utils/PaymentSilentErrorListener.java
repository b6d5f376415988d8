package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import com.galrevo.R;

/**
 * A failed submit closes the spinner and shows a general error, as an error reply does.
 */
class PaymentSilentErrorListener implements c.b.a.s.a_2 {

    final ProjectSubmitDialog owner;
    final ProgressDialog progressDialog;
    final View view;

    PaymentSilentErrorListener(ProjectSubmitDialog owner, ProgressDialog progressDialog, View view) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
    }

    @Override
    public void a(c.b.a.x error) {
        progressDialog.dismiss();
        owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
