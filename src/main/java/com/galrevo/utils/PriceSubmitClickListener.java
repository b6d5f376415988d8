/*
 * Checks the network and the price field before starting the price submit. Offline shows the
 * no-connection message, and an empty field turns the hint red. Any text resets the hint to light
 * gray and calls showProgressAndStart.
 */
package com.galrevo.utils;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;

class PriceSubmitClickListener implements View.OnClickListener {
    final ProjectSuggestionHelper priceDialog;
    final AlertDialog alertDialog;

    PriceSubmitClickListener(ProjectSuggestionHelper owner, AlertDialog alertDialog) {
        this.priceDialog = owner;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.priceDialog.isNetworkAvailable()) {
            // Only emptiness is checked here; any non-empty text, numeric or not, goes on.
            if (this.priceDialog.priceEditText.getText().length() > 0) {
                this.priceDialog.priceEditText.setHintTextColor(Color.LTGRAY);
                this.priceDialog.showProgressAndStart(alertDialog, view);
            } else {
                this.priceDialog.priceEditText.setHintTextColor(Color.RED);
            }
        } else {
            this.priceDialog.messageHelper.showMessage(view, -1, "", this.priceDialog.context.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
