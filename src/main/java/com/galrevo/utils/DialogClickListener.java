package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm listener that hands the dialog and the clicked view to the owner, which shows progress
 * and then submits.
 */
class DialogClickListener implements View.OnClickListener {

    final ProjectSubmitDialog owner;
    final AlertDialog dialog;

    DialogClickListener(ProjectSubmitDialog owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        owner.showProgressAndSubmit(dialog, view);
    }
}
