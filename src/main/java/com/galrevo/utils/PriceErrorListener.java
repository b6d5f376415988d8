/*
 * Volley error listener that, for any error, only dismisses the progress dialog; the VolleyError
 * is not read and no message is shown.
 */
package com.galrevo.utils;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PriceErrorListener implements Response.ErrorListener {
    final ProgressDialog progressDialog;
    final ProjectSuggestionHelper priceDialog;

    PriceErrorListener(ProjectSuggestionHelper owner, ProgressDialog progressDialog) {
        this.priceDialog = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        progressDialog.dismiss();
    }
}
