package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import com.galrevo.R;

class SubmitErrorListener implements c.b.a.s.a_2 {
    final ProjectReviewDialog owner;
    final ProgressDialog progressDialog;
    final View anchorView;

    SubmitErrorListener(ProjectReviewDialog projectReviewDialog, ProgressDialog progressDialog, View view) {
        this.owner = projectReviewDialog;
        this.progressDialog = progressDialog;
        this.anchorView = view;
    }

    @Override
    public void a(c.b.a.x error) {
        this.progressDialog.dismiss();
        this.owner.preferences.showMessage(this.anchorView, -1L, "", this.owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
