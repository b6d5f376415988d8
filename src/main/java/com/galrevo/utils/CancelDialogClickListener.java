/*
 * Closes the given dialog on click and posts nothing, whereas the confirm handler posts the bill
 * details to EventBus before dismissing.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class CancelDialogClickListener implements View.OnClickListener {
    final DeleteBillDialog helper;
    final AlertDialog dialog;

    CancelDialogClickListener(DeleteBillDialog helper, AlertDialog dialog){
        this.helper=helper;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
