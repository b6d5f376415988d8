package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Closes the payment dialog without sending anything.
 */
class DismissClickListener implements View.OnClickListener {

    final PaymentDialog owner;
    final l dialog;

    DismissClickListener(PaymentDialog owner, l dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
