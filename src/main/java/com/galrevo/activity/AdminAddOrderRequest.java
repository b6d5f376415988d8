package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the new order built from the activity's fields.
 */
class AdminAddOrderRequest extends c.b.a.a.o {
    final AdminAddOrderActivity activity;

    AdminAddOrderRequest(AdminAddOrderActivity activity, int requestId, String URL, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(requestId, URL, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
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
        params.put("major", activity.majorCode);
        params.put("jobs", activity.selectedSupportValues);
        // This is "N" unless the gender section was shown and a choice was made.
        params.put("sex", activity.genderCode);

        return params;
    }
}
