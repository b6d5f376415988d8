/*
 * Dismisses the ExitDialog's alert on click and leaves the app running; unlike ExitClickListener,
 * it neither ends the session nor stops the process.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelNoClickListener implements View.OnClickListener {

    final ExitDialog owner;
    final AlertDialog dialog;

    CancelNoClickListener(final ExitDialog owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
