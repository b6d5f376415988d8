package com.galrevo;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UserIdRequest extends StringRequest {
    final MainActivity activity;

    UserIdRequest(MainActivity mainactivity, int i, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, url, listener, errorListener);
        activity = mainactivity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put("id", activity.userId);
        return hashmap;
    }

}
