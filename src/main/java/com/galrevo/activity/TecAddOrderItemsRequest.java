package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// Requests the items of the selected major.
class TecAddOrderItemsRequest extends StringRequest {

    final TecAddOrderActivity activity;

    TecAddOrderItemsRequest(TecAddOrderActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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

        // The major's display text is sent as-is under "item", so it must be set before this
        // request is queued.
        params.put("item", activity.majorName);

        return params;
    }
}
