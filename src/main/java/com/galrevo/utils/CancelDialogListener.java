/*
 * Dismisses the CancelProjectDialog's alert on click and does nothing else, so no cancel request
 * is sent and the owner's state stays as it was.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelDialogListener implements View.OnClickListener {
    final CancelProjectDialog owner;
    final AlertDialog dialog;

    CancelDialogListener(final CancelProjectDialog owner, final AlertDialog dialog) {

        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
