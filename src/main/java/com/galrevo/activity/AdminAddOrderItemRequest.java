package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the item list for the major chosen in the spinner.
 */
class AdminAddOrderItemRequest extends c.b.a.a.o {
    final AdminAddOrderActivity activity;

    AdminAddOrderItemRequest(AdminAddOrderActivity activity, int requestId, String URL, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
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
        // The major's display text is sent as is, so changing the spinner labels changes what the
        // server receives.
        params.put("item", activity.majorCode);

        return params;
    }
}
