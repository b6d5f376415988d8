package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment body; several numeric fields pass through jalaliDate.convert, the detail fields and ids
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

    /**
     * Field names and the owner fields read do not match by name; each key takes exactly the owner
     * field shown.
     */
    @Override
    protected Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("project_id", owner.userId);
        params.put("t_code", owner.dialogHelper.getCode());
        params.put("total_price", owner.jalaliDate.convert(owner.projectId));
        params.put("tool_cost", owner.jalaliDate.convert(owner.paymentNote));
        params.put("tool_detail", owner.payDate);
        params.put("service_cost", owner.jalaliDate.convert(owner.clientName));
        params.put("service_detail", owner.paymentCode);
        params.put("user_id", owner.dialogHelper.getUserId());

        return params;
    }
}
