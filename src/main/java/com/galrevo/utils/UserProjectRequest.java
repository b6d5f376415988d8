package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Both values go through jalaliCalendar.convert (Persian digits to Latin) before sending.
 */
class UserProjectRequest extends StringRequest {

    final ProjectSubmitDialog owner;

    UserProjectRequest(ProjectSubmitDialog owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        return super.getHeaders();
    }

    /**
     * The body is built at send time from the owner's current fields.
     */
    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();

        params.put("project_id", owner.jalaliCalendar.convert(owner.projectId));
        params.put("user_id", owner.jalaliCalendar.convert(owner.sessionManager.getCode()));

        return params;
    }
}
