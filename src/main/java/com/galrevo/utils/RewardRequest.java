package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * POST-style Volley request carrying the project id and the code taken from the owner's dialog
 * helper.
 */
class RewardRequest extends c.b.a.a.o {

    final ProjectPaymentHelper owner;
    final String projectId;

    RewardRequest(ProjectPaymentHelper owner, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener, String id) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        projectId = id;
    }

    @Override
    public Map<String, String> e() {

        return super.e();
    }

    /**
     * The body is built when the request is sent, so getCode is read at that moment and not at
     * construction.
     */
    @Override
    protected Map<String, String> g() {

        Map<String, String> params = new HashMap<>();
        params.put("project_id", projectId);
        params.put("t_id", owner.dialogHelper.getCode());

        return params;
    }
}
