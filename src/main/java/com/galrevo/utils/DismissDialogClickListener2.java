package com.galrevo.utils;

import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final SchedulingDialog form;
    final androidx.appcompat.app.l dialog;

    DismissDialogClickListener2(SchedulingDialog form,androidx.appcompat.app.l dialog){
        this.form=form;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
