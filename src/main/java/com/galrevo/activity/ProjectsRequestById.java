package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the activity's user id as "id".
 */
class ProjectsRequestById extends StringRequest {
    final ProjectsActivity activity;

    ProjectsRequestById(ProjectsActivity activity, int method, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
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
        // The value is read when parameters are built, so it must be set before the request is
        // sent.
        params.put("id", activity.userId);
        return params;
    }
}
