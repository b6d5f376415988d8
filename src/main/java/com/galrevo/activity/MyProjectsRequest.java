package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the current user's projects. The only form parameter is user_code.
 */
class MyProjectsRequest extends StringRequest {
    final MyProjectsActivity activity;

    MyProjectsRequest(MyProjectsActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The username is read from the activity's session manager each time the parameters are built.
        params.put("user_code", activity.sessionManager.getUsername());
        return params;
    }
}
