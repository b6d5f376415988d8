package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final ChangePasswordDialog owner;
    final AlertDialog alertDialog;

    DismissDialogClickListener(ChangePasswordDialog changePasswordDialog,
                               AlertDialog alertDialog) {
        this.owner = changePasswordDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.alertDialog.dismiss();
    }
}
