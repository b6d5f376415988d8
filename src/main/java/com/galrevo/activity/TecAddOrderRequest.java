/*
 * For a POST or PUT, Volley calls getParams when it builds the body, so each value is read from
 * the activity's fields when the request is sent, not when it is created. The headers are
 * StringRequest's defaults.
 */
package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// Posts the order's fields.
class TecAddOrderRequest extends StringRequest {

    final TecAddOrderActivity activity;

    TecAddOrderRequest(TecAddOrderActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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

        params.put("name", activity.userNameValue);
        params.put("lastname", activity.userFamilyValue);
        params.put("des", activity.supportValue);
        // The keys cross over: "city" takes address2Value and "address" takes address1Value.
        params.put("city", activity.address2Value);
        params.put("address", activity.address1Value);
        // The "time" field carries pendingTime, the entry picked in the time spinner.
        params.put("time", activity.pendingTime);
        params.put("date", activity.pendingDate);
        params.put("phone", activity.mobileValue);
        params.put("major", activity.majorName);
        // "jobs" carries selectedSupportIds, and "sex" carries gender, which
        // TecMajorSpinnerListener sets to "N" for any major other than building cleaning.
        params.put("jobs", activity.selectedSupportIds);
        params.put("sex", activity.gender);
        // "code" is filled with the username from sessionManager.
        params.put("code", activity.sessionManager.getUsername());

        return params;
    }
}
