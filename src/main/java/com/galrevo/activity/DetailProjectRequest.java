package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail request that sends the project id and, as "user_code", the username stored by SessionManager.
 */
class DetailProjectRequest extends StringRequest {
    final DetailProjectActivity activity;

    DetailProjectRequest(DetailProjectActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("project_id", activity.projectId);
        // The user code is read each time the parameters are built, so it must be stored before
        // the request is sent.
        params.put("user_code", activity.sessionManager.getUsername());
        return params;
    }
}
