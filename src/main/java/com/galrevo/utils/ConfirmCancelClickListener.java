package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;

class ConfirmCancelClickListener implements View.OnClickListener {
    final ChangePasswordDialog owner;
    final AlertDialog alertDialog;

    ConfirmCancelClickListener(ChangePasswordDialog changePasswordDialog,
                               AlertDialog alertDialog) {
        this.owner = changePasswordDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        boolean isFormValid = this.owner.validateForm();
        if (this.owner.isNetworkAvailable()) {
            if (isFormValid) {
                owner.submitPasswordChange(alertDialog, view);
            }
        } else {
            this.owner.messageHelper.showMessage(view, -1L, "",
                    this.owner.context.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
