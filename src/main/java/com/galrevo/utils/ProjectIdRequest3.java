/*
 * A Volley string request whose form body carries the owning CancelProjectDialog's project id
 * under "projectid". Headers are left at the default.
 */
package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectIdRequest3 extends StringRequest {

    final CancelProjectDialog owner;

    ProjectIdRequest3(CancelProjectDialog owner, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley builds the body from these params when it sends, so owner.projectId is read at
        // that point, not at construction.
        Map<String, String>  params = new HashMap<String, String>();
        params.put("projectid", owner.projectId);

        return params;
    }
}
