package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail request that sends the project id and the user code read from the local database.
 */
class DetailProjectRequest extends c.b.a.a.o {
    final DetailProjectActivity activity;

    DetailProjectRequest(DetailProjectActivity activity, int requestId, String URL, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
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
        params.put("project_id", activity.projectId);
        // The user code is read each time the parameters are built, so it must be stored before
        // the request is sent.
        params.put("user_code", activity.billDatabase.getUsername());
        return params;
    }
}
