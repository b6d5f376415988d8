package com.galrevo.technician.fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the technician's skills; the form body carries only the technician's userId as
 * "id".
 */
class SkillsRequest extends StringRequest {
    final TechnicianFragment owner;

    SkillsRequest(TechnicianFragment ownerFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = ownerFragment;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the parent's headers unchanged.
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", owner.userId);
        return params;
    }
}
