package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST-style request for one project's detail.
 */
class OpenProjectRequest extends StringRequest {
    final TheProjectActivity activity;

    OpenProjectRequest(TheProjectActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Headers are passed through from the superclass unchanged.
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // projectId is read from the activity each time this map is built, not when the request is
        // created.
        params.put("projectid", activity.projectId);
        return params;
    }
}
