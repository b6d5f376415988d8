package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for cancelling a project: the project id, the user from the session and the reason
 * text that validateAndSubmit built, all read from the owner when the request is built.
 */
class CancelProjectRequest extends StringRequest {

    final CancelProjectDialog owner;

    CancelProjectRequest(CancelProjectDialog owner, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("project_id", owner.projectId);
        params.put("user_id", owner.sessionManager.getUsername());
        params.put("reason", owner.reasonText);

        return params;
    }
}
