package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;

/**
 * Review dialog yes button: shows the wait spinner, which then sends the seen request; without a
 * network only the no-connection message is shown and the dialog stays open.
 */
class ConfirmReviewClickListener implements View.OnClickListener {

    final ProjectReviewDialog owner;
    final AlertDialog alertDialog;

    ConfirmReviewClickListener(ProjectReviewDialog owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        if (owner.isNetworkAvailable()) {
            owner.showWaitDialog(alertDialog, view);
        } else {
            owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
