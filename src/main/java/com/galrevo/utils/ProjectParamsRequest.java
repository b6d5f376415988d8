package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectParamsRequest extends StringRequest {
    final ProjectReviewDialog owner;

    ProjectParamsRequest(ProjectReviewDialog projectReviewDialog, int method, String url,
                         Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = projectReviewDialog;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("project_id", this.owner.projectId);
        params.put("user_id", this.owner.sessionManager.getUsername());

        return params;
    }
}
