package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for a single project whose body carries the activity's current project id.
 */
class ProjectRequest extends c.b.a.a.o {

    final AdminDetailProjectActivity activity;

    ProjectRequest(AdminDetailProjectActivity activity, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        // Sends one form field, "id"; a null projectId from the intent would be sent as is.
        Map<String, String> params = new HashMap<>();

        params.put("id", activity.projectId);

        return params;
    }
}
