/*
 * Closes the stored AlertDialog on click; the ProjectSuggestionHelper owner is kept in a field but
 * is not used by onClick.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PriceDismissClickListener implements View.OnClickListener {
    final ProjectSuggestionHelper priceDialog;
    final AlertDialog alertDialog;

    PriceDismissClickListener(ProjectSuggestionHelper owner, AlertDialog alertDialog) {
        this.priceDialog = owner;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }
}
