package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Body holds only the project id given at construction.
 */
class DiscountFinishRequest extends c.b.a.a.o {

    final ProjectPaymentHelper owner;
    final String projectId;

    DiscountFinishRequest(ProjectPaymentHelper owner, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener, String id) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        projectId = id;
    }

    @Override
    public Map<String, String> e() {

        return super.e();
    }

    @Override
    protected Map<String, String> g() {

        Map<String, String> params = new HashMap<>();
        params.put("project_id", projectId);

        return params;
    }
}
