/*
 * Error callback that shows the msg_edit_pass_error string through the scheduling dialog's message
 * helper on the given view, with code -1 and an empty first text.
 */
package com.galrevo.utils;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

class ProjectErrorListener implements Response.ErrorListener {
    final SchedulingDialog form;
    final View view;

    ProjectErrorListener(SchedulingDialog form, View view){
        this.form=form;
        this.view=view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        form.messageHelper.showMessage(view, -1, "", form.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
