package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * POST-style request for one project's detail.
 */
class OpenProjectRequest extends c.b.a.a.o {
    final TheProjectActivity activity;

    OpenProjectRequest(TheProjectActivity activity, int method, String url, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        // Headers are passed through from the superclass unchanged.
        Map<String, String> headers = super.e();
        return headers;
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<String, String>();
        // projectId is read from the activity each time this map is built, not when the request is
        // created.
        params.put("projectid", activity.projectId);
        return params;
    }
}
