/*
 * Closes the stored AlertDialog on click; the ProjectPaymentHelper owner is kept in a field but is
 * not used by onClick.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class FactorDismissClickListener implements View.OnClickListener {
    final ProjectPaymentHelper factorDialog;
    final AlertDialog alertDialog;

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }

    FactorDismissClickListener(ProjectPaymentHelper owner, AlertDialog alertDialog) {
        this.factorDialog = owner;
        this.alertDialog = alertDialog;
    }
}
