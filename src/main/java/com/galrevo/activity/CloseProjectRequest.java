package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CloseProjectRequest extends StringRequest {
    final TheProjectActivity owner;

    CloseProjectRequest(TheProjectActivity ownerActivity, int protocol, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(protocol, url, listener, errorListener);
        this.owner = ownerActivity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("projectid", this.owner.projectId);
        return params;
    }
}
