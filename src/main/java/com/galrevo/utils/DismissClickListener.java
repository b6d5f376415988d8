package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the payment dialog without sending anything.
 */
class DismissClickListener implements View.OnClickListener {

    final PaymentDialog owner;
    final AlertDialog dialog;

    DismissClickListener(PaymentDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
