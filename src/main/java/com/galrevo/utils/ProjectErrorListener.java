package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class ProjectErrorListener implements c.b.a.s.a_2 {
    final SchedulingDialog form;
    final View view;

    ProjectErrorListener(SchedulingDialog form, View view){
        this.form=form;
        this.view=view;
    }

    @Override
    public void a(c.b.a.x error) {
        form.priceFormatter.showMessage(view, -1, "", form.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
