package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.galrevo.R;

import org.json.JSONObject;

class SubmitResponseListener implements Response.Listener<String> {
    final ProjectReviewDialog owner;
    final AlertDialog alertDialog;
    final Activity activity;
    final View anchorView;
    final ProgressDialog progressDialog;

    SubmitResponseListener(ProjectReviewDialog projectReviewDialog,
                           ProgressDialog progressDialog, View view, Activity activity,
                           AlertDialog alertDialog) {
        this.owner = projectReviewDialog;
        this.progressDialog = progressDialog;
        this.anchorView = view;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            this.progressDialog.dismiss();
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("ok")) {
                this.owner.messageHelper.showMessage(this.anchorView, 1L, " وضعیت پروژه به نیاز به بازدید تغییر پیدا کرد",
                        "");
                new NavigateHandler(this, Looper.getMainLooper()).postDelayed(new NavigateToMyProjectsTask(this), 1000);
            } else if (status.equals("error")) {
                this.owner.messageHelper.showMessage(this.anchorView, -1L, "", jsonObject.getString("error"));
                new DismissHandler(this, Looper.getMainLooper()).postDelayed(new DismissDialogTask(this), 1000);
            }
        } catch (Exception ignored) {
            this.owner.messageHelper.showMessage(this.anchorView, -1L, "", this.owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
        }
    }
}
