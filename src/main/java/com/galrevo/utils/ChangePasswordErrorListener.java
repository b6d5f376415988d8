/*
 * On any Volley error for the change-password request, shows msg_edit_pass_error through the
 * dialog's message helper against the given view, with code -1 and an empty first text.
 */
package com.galrevo.utils;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

class ChangePasswordErrorListener implements Response.ErrorListener {
    final ChangePasswordDialog owner;
    final View view;

    ChangePasswordErrorListener(ChangePasswordDialog owner, View view){
        this.owner=owner;
        this.view=view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.messageHelper.showMessage(view,-1,"",owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
