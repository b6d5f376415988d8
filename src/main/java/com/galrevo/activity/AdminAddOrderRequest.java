package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the new order built from the activity's fields.
 */
class AdminAddOrderRequest extends StringRequest {
    final AdminAddOrderActivity activity;

    AdminAddOrderRequest(AdminAddOrderActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
        params.put("name", activity.userName);
        params.put("lastname", activity.userFamily);
        params.put("des", activity.supportText);
        // The "city" parameter takes address2 and "address" takes address1.
        params.put("city", activity.address2);
        params.put("address", activity.address1);
        // The note from the spinner is sent under the "time" key.
        params.put("time", activity.note);
        params.put("date", activity.selectedDate);
        params.put("phone", activity.mobileNumber);
        params.put("major", activity.majorName);
        params.put("jobs", activity.selectedSupportValues);
        // This is "N" unless the gender section was shown and a choice was made.
        params.put("sex", activity.genderCode);

        return params;
    }
}
