/*
 * Handles the server reply to the suggestion request. It closes the spinner, reads the JSON status
 * and picks a message and result code. It then finishes the activity, closes the AlertDialog and
 * opens ProjectsActivity with the user id, message and code as extras.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.galrevo.R;
import com.galrevo.activity.ProjectsActivity;

import org.json.JSONObject;

class SubmitResponseListener3 implements Response.Listener<String> {
    final View rootView;
    final ProgressDialog progressDialog;
    final AlertDialog alertDialog;
    final Activity activity;
    final ProjectSuggestionHelper priceDialog;

    SubmitResponseListener3(ProjectSuggestionHelper owner, ProgressDialog progressDialog, View rootView, Activity activity, AlertDialog alertDialog) {
        this.priceDialog = owner;
        this.progressDialog = progressDialog;
        this.rootView = rootView;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Dismissed first, so the spinner closes even when parsing below fails.
            progressDialog.dismiss();
            JSONObject responseObj = new JSONObject(response);
            String status = responseObj.getString("status");
            String message = "";
            String resultCode = "";

            // A status other than ok or error leaves message and resultCode empty but still
            // finishes and navigates.
            if (status.equals("ok")) {
                message = priceDialog.context.getResources().getText(R.string.msg_send_suggest).toString();
                resultCode = "1";
            } else if (status.equals("error")) {
                message = priceDialog.context.getResources().getText(R.string.msg_edit_pass_error).toString();
                resultCode = "-1";

                // The server's error text is shown at once; a missing error key throws into the
                // catch and stops navigation.
                priceDialog.messageHelper.showMessage(rootView, -1, "", responseObj.getString("error"));
            }
            // Any parse failure skips finish and navigation; the catch below shows a general error.
            activity.finish();

            alertDialog.dismiss();

            Intent intent = new Intent(priceDialog.context, ProjectsActivity.class);
            intent.putExtra("userId", priceDialog.userId);
            intent.putExtra("dialogMessage", message);
            intent.putExtra("dialogResult", resultCode);
            // Needed because the start goes through priceDialog.context, which need not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            priceDialog.context.startActivity(intent);
            // Called right after startActivity so the custom slide animations replace the default
            // transition.
            activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        } catch (Exception e) {
            priceDialog.messageHelper.showMessage(rootView, -1, "", priceDialog.context.getResources().getText(R.string.msg_edit_pass_error).toString());
        }
    }
}
