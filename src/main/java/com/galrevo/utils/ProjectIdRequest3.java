package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for cancelling a project: it sends only "projectid", read from the owner when the
 * request is built.
 */
class ProjectIdRequest3 extends c.b.a.a.o {

    final CancelProjectDialog owner;

    ProjectIdRequest3(CancelProjectDialog owner, int method, String url, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);

        this.owner = owner;
    }

    @Override
    public Map<String, String> e() {
        // Leaves the headers as the base request's defaults.
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String>  params = new HashMap<String, String>();
        params.put("projectid", owner.projectId);

        return params;
    }
}
