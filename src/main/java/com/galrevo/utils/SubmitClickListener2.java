/*
 * Submit handler: with a network it sends the date only if isFormValid passes, and without one it
 * shows the no-connection message. A failed check shows nothing from this handler.
 */
package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class SubmitClickListener2 implements View.OnClickListener {
    final SchedulingDialog form;

    SubmitClickListener2(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public void onClick(View view) {
        if (form.isNetworkAvailable()) {
            if(form.isFormValid()){
                form.sendDate(view);
            }
        } else {
            form.messageHelper.showMessage(view, -1, "", form.context.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
