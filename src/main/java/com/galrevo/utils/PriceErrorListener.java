package com.galrevo.utils;

import android.app.ProgressDialog;

/**
 * On a network error the spinner is only closed. No message is shown.
 */
class PriceErrorListener implements c.b.a.s.a_2 {
    final ProgressDialog progressDialog;
    final ProjectSuggestionHelper priceDialog;

    PriceErrorListener(ProjectSuggestionHelper owner, ProgressDialog progressDialog) {
        this.priceDialog = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(c.b.a.x volleyError) {
        progressDialog.dismiss();
    }
}
