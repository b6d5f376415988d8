package com.galrevo.utils;

import android.app.ProgressDialog;

import com.galrevo.R;

/**
 * Closes the caller's spinner and shows the failure as a toast, as the confirm's error reply does.
 */
class RewardErrorListener implements c.b.a.s.a_2 {

    final ProjectPaymentHelper owner;
    final ProgressDialog progressDialog;

    RewardErrorListener(ProjectPaymentHelper owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(c.b.a.x error) {
        progressDialog.dismiss();
        d.a.a.d_2.c(owner.context, owner.context.getResources().getText(R.string.msg_edit_pass_error), 1, true).show();
    }
}
