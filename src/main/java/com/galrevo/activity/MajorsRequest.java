/*
 * Volley string request whose form body carries one "majors" entry, read from the owning
 * MessageActivity when Volley builds the body. The activity's value at send time is therefore the
 * one sent, and the headers are the StringRequest defaults.
 */
package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class MajorsRequest extends StringRequest {
    final MessageActivity activity;

    MajorsRequest(MessageActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("majors", activity.majors);
        return params;
    }
}
