package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST-style Volley request carrying the project id and the code taken from the owner's session
 * manager.
 */
class RewardRequest extends StringRequest {

    final ProjectPaymentHelper owner;
    final String projectId;

    RewardRequest(ProjectPaymentHelper owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String id) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        projectId = id;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        return super.getHeaders();
    }

    /**
     * The body is built when the request is sent, so getCode is read at that moment and not at
     * construction.
     */
    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("project_id", projectId);
        params.put("t_id", owner.sessionManager.getCode());

        return params;
    }
}
