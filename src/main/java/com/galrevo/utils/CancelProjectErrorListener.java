package com.galrevo.utils;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network error the spinner is only closed. No message is shown.
 */
class CancelProjectErrorListener implements Response.ErrorListener {
    final ProgressDialog progressDialog;
    final CancelProjectDialog owner;

    CancelProjectErrorListener(CancelProjectDialog owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressDialog.dismiss();
    }
}
