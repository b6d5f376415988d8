package com.galrevo.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OpenProjectErrorListener implements Response.ErrorListener {
    final CancelProjectDialog owner;

    OpenProjectErrorListener(CancelProjectDialog cancelProjectDialog) {
        this.owner = cancelProjectDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
