package com.galrevo.utils;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.galrevo.R;

import org.json.JSONObject;

/**
 * Handles the submit response: "ok" navigates after one second, "error" shows the message and
 * closes the dialog after one second.
 */
class SubmitResponseListener2 implements Response.Listener<String> {

    final ProjectSubmitDialog owner;
    final ProgressDialog progressDialog;
    final View view;
    final AlertDialog dialog;

    SubmitResponseListener2(ProjectSubmitDialog owner, ProgressDialog progressDialog, View view, AlertDialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {

        try{
            // Runs before parsing, so malformed JSON also closes the progress dialog.
            progressDialog.dismiss();
            JSONObject jsonRootObject = new JSONObject(response);
            String status = jsonRootObject.getString("status");

            // Any other status just closes the progress dialog and leaves the form open.
            if(status.equals("ok")){

                owner.messageHelper.showMessage(view, 1L, owner.context.getResources().getText(R.string.msg_submit_project).toString(), "");

                new NavigateAfterSubmitHandler(this, Looper.getMainLooper()).postDelayed(new NavigateToProjectsRunnable(this), 1000);


            } else if(status.equals("error")){

                String error = jsonRootObject.getString("error");
                owner.messageHelper.showMessage(view, -1L, "", error);

                new DismissAfterErrorHandler(this, Looper.getMainLooper()).postDelayed(new DismissRunnable(this), 1000);
            }

        } catch (Exception e) {
            owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
        }
    }

}
