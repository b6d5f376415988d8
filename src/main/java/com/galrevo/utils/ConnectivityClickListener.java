package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;

/**
 * Pays only while a connected network exists; otherwise it shows the no-connection message and
 * leaves the dialog open.
 */
class ConnectivityClickListener implements View.OnClickListener {

    final PaymentDialog owner;
    final AlertDialog dialog;

    ConnectivityClickListener(PaymentDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        if (owner.isNetworkAvailable()) {
            owner.showProgressAndPay(dialog, view);

        } else {

            owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.txt_no_connection).toString());
        }

    }
}
