package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class ChangePasswordErrorListener implements c.b.a.s.a_2 {
    final ChangePasswordDialog owner;
    final View view;

    ChangePasswordErrorListener(ChangePasswordDialog owner, View view){
        this.owner=owner;
        this.view=view;
    }

    @Override
    public void a(c.b.a.x error) {
        owner.preferences.showMessage(view,-1,"",owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
