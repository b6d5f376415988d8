package com.galrevo.utils;

import android.view.View;

class ConfirmDialogClickListener implements View.OnClickListener {
    final DeleteBillDialog helper;
    final androidx.appcompat.app.l dialog;

    ConfirmDialogClickListener(DeleteBillDialog helper, androidx.appcompat.app.l dialog){
        this.helper=helper;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        org.greenrobot.eventbus.e_2.a().b(helper.billId+"-"+helper.billType+"-"+helper.billTitle);
        dialog.dismiss();
    }
}
