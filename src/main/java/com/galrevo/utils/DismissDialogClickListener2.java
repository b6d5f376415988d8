/*
 * Click handler that only dismisses the given AlertDialog; the form's picked date, time and flags
 * are left as they are.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogClickListener2 implements View.OnClickListener {
    final SchedulingDialog form;
    final AlertDialog dialog;

    DismissDialogClickListener2(SchedulingDialog form,AlertDialog dialog){
        this.form=form;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
