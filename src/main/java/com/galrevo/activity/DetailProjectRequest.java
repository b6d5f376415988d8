package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail request that sends the project id and the user code read from the local database.
 */
class DetailProjectRequest extends StringRequest {
    final DetailProjectActivity activity;

    DetailProjectRequest(DetailProjectActivity activity, int requestId, String URL, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(requestId, URL, listener, errorListener);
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
        params.put("user_code", activity.billDatabase.getUsername());
        return params;
    }
}
