/*
 * Volley string request for AdminDetailProjectActivity whose form body holds one parameter, id,
 * read from the activity's projectId when Volley builds the body, so that field must be set before
 * the request is sent.
 */
package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectRequest extends StringRequest {

    final AdminDetailProjectActivity activity;

    ProjectRequest(AdminDetailProjectActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the default headers unchanged.
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("id", activity.projectId);

        return params;
    }
}
