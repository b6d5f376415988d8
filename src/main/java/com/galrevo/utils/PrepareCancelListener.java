/*
 * Dismisses the PrepareDialog's alert without opening anything; it is the no-button counterpart to
 * OpenProjectsClickListener.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class PrepareCancelListener implements View.OnClickListener {

    final PrepareDialog owner;
    final AlertDialog dialog;

    PrepareCancelListener(final PrepareDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
