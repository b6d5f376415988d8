/*
 * Volley string request whose only form parameter is projectid, taken from the helper's projectId
 * when Volley builds the body; headers are the default ones.
 */
package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectIdRequest2 extends StringRequest {
    final ProjectSuggestionHelper priceDialog;

    ProjectIdRequest2(ProjectSuggestionHelper owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.priceDialog = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The key is spelled projectid here, unlike project_id in FactorRequest.
        params.put("projectid", priceDialog.projectId);
        return params;
    }
}
