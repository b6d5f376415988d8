package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the item list for the major chosen in the spinner.
 */
class AdminAddOrderItemRequest extends StringRequest {
    final AdminAddOrderActivity activity;

    AdminAddOrderItemRequest(AdminAddOrderActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        // The major's display text is sent as is, so changing the spinner labels changes what the
        // server receives.
        params.put("item", activity.majorName);

        return params;
    }
}
