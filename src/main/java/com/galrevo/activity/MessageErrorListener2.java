package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageErrorListener2 implements Response.ErrorListener {
    final MessageActivity activity;

    MessageErrorListener2(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
