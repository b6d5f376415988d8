package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for cancelling a project: the project id, the user from the session and the reason
 * text that validateAndSubmit built, all read from the owner when the request is built.
 */
class CancelProjectRequest extends c.b.a.a.o {

    final CancelProjectDialog owner;

    CancelProjectRequest(CancelProjectDialog owner, int method, String url, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);

        this.owner = owner;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("project_id", owner.projectId);
        params.put("user_id", owner.networkHelper.getUsername());
        params.put("reason", owner.reasonText);

        return params;
    }
}
