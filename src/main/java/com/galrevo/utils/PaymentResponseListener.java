package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.galrevo.R;

import org.json.JSONObject;

/**
 * Closes progress before parsing, then finishes after one second whatever the status is.
 */
class PaymentResponseListener implements Response.Listener<String> {

    final PaymentDialog owner;
    final ProgressDialog progressDialog;
    final View view;
    final Activity activity;
    final AlertDialog dialog;

    PaymentResponseListener(PaymentDialog owner, ProgressDialog progressDialog, View view, Activity activity, AlertDialog dialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.view = view;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {

        try{
            progressDialog.dismiss();
            JSONObject jsonRootObject = new JSONObject(response);
            String status = jsonRootObject.getString("status");

            if(status.equals("ok")){

                // On success the same call gets both the success title and the payment error text.
                owner.messageHelper.showMessage(view, 1L, "فاکتور با موفقیت صادر شد", owner.context.getResources().getText(R.string.msg_pay_error).toString());

            } else if(status.equals("error")){

                owner.messageHelper.showMessage(view, -1L, "", jsonRootObject.getString("error"));
            }

            // This runs for every parsed status, including values other than ok and error.
            new PayNavigateHandler(this, Looper.getMainLooper()).postDelayed(new PayFinishRunnable(this), 1000);

        } catch (Exception e) {
            owner.messageHelper.showMessage(view, -1L, "", owner.context.getResources().getText(R.string.msg_pay_error).toString());
        }
    }

}
