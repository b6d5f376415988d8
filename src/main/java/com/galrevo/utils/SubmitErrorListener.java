package com.galrevo.utils;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

class SubmitErrorListener implements Response.ErrorListener {
    final ProjectReviewDialog owner;
    final ProgressDialog progressDialog;
    final View anchorView;

    SubmitErrorListener(ProjectReviewDialog projectReviewDialog, ProgressDialog progressDialog, View view) {
        this.owner = projectReviewDialog;
        this.progressDialog = progressDialog;
        this.anchorView = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.progressDialog.dismiss();
        this.owner.messageHelper.showMessage(this.anchorView, -1L, "", this.owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
    }
}
