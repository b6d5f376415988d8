package com.galrevo.utils;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final DeleteBillDialog helper;
    final androidx.appcompat.app.l dialog;

    CancelDialogClickListener(DeleteBillDialog helper, androidx.appcompat.app.l dialog){
        this.helper=helper;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
