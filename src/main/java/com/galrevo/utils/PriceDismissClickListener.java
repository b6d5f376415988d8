package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Closes the price dialog without sending anything.
 */
class PriceDismissClickListener implements View.OnClickListener {
    final ProjectSuggestionHelper priceDialog;
    final l alertDialog;

    PriceDismissClickListener(ProjectSuggestionHelper owner, l alertDialog) {
        this.priceDialog = owner;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }
}
