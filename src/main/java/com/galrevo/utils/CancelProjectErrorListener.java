package com.galrevo.utils;

import android.app.ProgressDialog;

/**
 * On a network error the spinner is only closed. No message is shown.
 */
class CancelProjectErrorListener implements c.b.a.s.a_2 {
    final ProgressDialog progressDialog;
    final CancelProjectDialog owner;

    CancelProjectErrorListener(CancelProjectDialog owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(c.b.a.x volleyError) {
        progressDialog.dismiss();
    }
}
