/*
 * Closes the ConfirmDialog's alert when clicked and does nothing else, so the owner's state is
 * left unchanged by this button.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogListener implements View.OnClickListener {
    final ConfirmDialog owner;
    final AlertDialog dialog;

    DismissDialogListener(ConfirmDialog owner,
                                 final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
