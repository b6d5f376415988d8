package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

// Requests the items of the selected major.
class TecAddOrderItemsRequest extends c.b.a.a.o {

    final TecAddOrderActivity activity;

    TecAddOrderItemsRequest(TecAddOrderActivity activity, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<String, String>();

        // The major's display text is sent as-is under "item", so it must be set before this
        // request is queued.
        params.put("item", activity.majorName);

        return params;
    }
}
