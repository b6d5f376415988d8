package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the projects screen that sends the activity's eventMessage as its only parameter.
 */
class ProjectsRequest extends c.b.a.a.o {
    final ProjectsActivity activity;

    ProjectsRequest(ProjectsActivity activity, int requestId, String URL, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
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
        // Read when the request builds its parameters, so the value at send time is used, not the
        // value at construction.
        params.put("projectid", activity.eventMessage);
        return params;
    }
}
