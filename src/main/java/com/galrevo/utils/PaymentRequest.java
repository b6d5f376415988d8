package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment body; several numeric fields pass through jalaliCalendar.convert, the detail fields and ids
 * go raw.
 */
class PaymentRequest extends StringRequest {

    final PaymentDialog owner;

    PaymentRequest(PaymentDialog owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("project_id", owner.projectId);
        params.put("t_code", owner.sessionManager.getCode());
        params.put("total_price", owner.jalaliCalendar.convert(owner.totalPrice));
        params.put("tool_cost", owner.jalaliCalendar.convert(owner.toolCost));
        params.put("tool_detail", owner.toolDetail);
        params.put("service_cost", owner.jalaliCalendar.convert(owner.serviceCost));
        params.put("service_detail", owner.serviceDetail);
        params.put("user_id", owner.sessionManager.getUserId());

        return params;
    }
}
