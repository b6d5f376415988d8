package com.galrevo.utils;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ChangePasswordDialog owner;
    final androidx.appcompat.app.l alertDialog;

    DismissDialogClickListener(ChangePasswordDialog changePasswordDialog,
                               androidx.appcompat.app.l alertDialog) {
        this.owner = changePasswordDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.alertDialog.dismiss();
    }
}
