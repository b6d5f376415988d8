package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Closes the factor dialog without sending anything.
 */
class FactorDismissClickListener implements View.OnClickListener {
    final ProjectPaymentHelper factorDialog;
    final l alertDialog;

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }

    FactorDismissClickListener(ProjectPaymentHelper owner, l alertDialog) {
        this.factorDialog = owner;
        this.alertDialog = alertDialog;
    }
}
