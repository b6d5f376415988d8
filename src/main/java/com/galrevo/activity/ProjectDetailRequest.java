package com.galrevo.activity;

import c.b.a.a.o;
import c.b.a.s.a_2;
import c.b.a.s.b_2;

import java.util.HashMap;
import java.util.Map;

class ProjectDetailRequest extends o {

    final TheProjectActivity activity;

    ProjectDetailRequest(TheProjectActivity theProjectActivity, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        activity = theProjectActivity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("id", activity.projectId);
        params.put("user", activity.userSession.getUsername());
        return params;
    }
}
