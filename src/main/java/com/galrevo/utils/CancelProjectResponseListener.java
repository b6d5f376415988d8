/*
 * Handles the server's string reply for a CancelProjectDialog, reading the owner's timer, message
 * helper, context and user id. The reply must be a JSON object with a "status" key. Unless parsing
 * fails, the current activity is finished and ProjectsActivity is opened with a message text and a
 * result code as extras.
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

class CancelProjectResponseListener implements Response.Listener<String> {

    final CancelProjectDialog owner;
    final ProgressDialog progressDialog;
    final View view;
    final Activity activity;
    final AlertDialog dialog;

    CancelProjectResponseListener(CancelProjectDialog owner, ProgressDialog progressDialog,
                         View view, Activity activity, AlertDialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The progress dialog closes first, so it is gone even if the reply then fails to
            // parse.
            progressDialog.dismiss();

            JSONObject jsObject = new JSONObject(response);
            String result = jsObject.getString("status");
            String msg = "";
            String msgType = "";

            if (result.equals("ok")) {
                // On success the owner's countdown timer is cancelled and cleared, so it cannot
                // fire after this screen is left.
                if (owner.countDownTimer != null) {
                    owner.countDownTimer.cancel();
                    owner.countDownTimer = null;
                }

                msg = owner.context.getResources().getText(R.string.msg_cancel_project).toString();
                msgType = "1";
                owner.messageHelper.showMessage(view, 1, owner.context.getResources().getText(R.string.msg_cancel_project).toString(), "");
            } else if (result.equals("error")) {
                owner.messageHelper.showMessage(view, -1,
                        "", jsObject.getString("error"));

                msg = owner.context.getResources().getText(R.string.msg_edit_pass_error).toString();
                msgType = "-1";
            }

            // Any other status leaves msg and msgType empty, yet the activity is still finished
            // and ProjectsActivity still opened.
            activity.finish();
            dialog.dismiss();

            Intent intent = new Intent(owner.context, ProjectsActivity.class);
            intent.putExtra("userId", owner.userId);
            intent.putExtra("dialogMessage", msg);
            intent.putExtra("dialogResult", msgType);
            // NEW_TASK lets startActivity work from owner.context even when that context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);

        } catch (Exception ex) {
            // Invalid JSON or a missing "status" key lands here before any navigation, so only a
            // generic error message is shown.
            owner.messageHelper.showMessage(view, -1, "", owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
        }
    }
}
