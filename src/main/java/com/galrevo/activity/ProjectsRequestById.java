package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the activity's user id as "id".
 */
class ProjectsRequestById extends c.b.a.a.o {
    final ProjectsActivity activity;

    ProjectsRequestById(ProjectsActivity activity, int requestId, String URL, c.b.a.s.b_2<String> listener,
                        c.b.a.s.a_2 errorListener) {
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
        // The value is read when parameters are built, so it must be set before the request is
        // sent.
        params.put("id", activity.userId);
        return params;
    }
}
