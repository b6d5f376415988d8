package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Body holds only the project id given at construction.
 */
class DiscountFinishRequest extends StringRequest {

    final ProjectPaymentHelper owner;
    final String projectId;

    DiscountFinishRequest(ProjectPaymentHelper owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String id) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        projectId = id;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("project_id", projectId);

        return params;
    }
}
