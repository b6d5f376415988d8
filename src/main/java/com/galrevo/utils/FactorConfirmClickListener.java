/*
 * Passes a confirm click to ProjectPaymentHelper.showWaitingDialog with the stored AlertDialog and
 * the clicked view; it does not dismiss the dialog itself.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class FactorConfirmClickListener implements View.OnClickListener {
    final ProjectPaymentHelper factorDialog;
    final AlertDialog alertDialog;

    @Override
    public void onClick(View view) {
        factorDialog.showWaitingDialog(alertDialog, view);
    }

    FactorConfirmClickListener(ProjectPaymentHelper owner, AlertDialog alertDialog) {
        this.factorDialog = owner;
        this.alertDialog = alertDialog;
    }
}
