/*
 * On click, posts the bill id, position and type joined by hyphens to the default EventBus, so id
 * 12, position 3 and type 2 become "12-3-2". It then dismisses the dialog.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

class ConfirmDialogClickListener implements View.OnClickListener {
    final DeleteBillDialog helper;
    final AlertDialog dialog;

    ConfirmDialogClickListener(DeleteBillDialog helper, AlertDialog dialog){
        this.helper=helper;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(helper.billId+"-"+helper.billPosition+"-"+helper.billType);
        dialog.dismiss();
    }
}
