package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the projects screen that sends the activity's eventMessage as its only parameter.
 */
class ProjectsRequest extends StringRequest {
    final ProjectsActivity activity;

    ProjectsRequest(ProjectsActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        // Read when the request builds its parameters, so the value at send time is used, not the
        // value at construction.
        params.put("projectid", activity.eventMessage);
        return params;
    }
}
