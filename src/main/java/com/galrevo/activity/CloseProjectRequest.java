package com.galrevo.activity;

import c.b.a.a.o;

import java.util.HashMap;
import java.util.Map;

class CloseProjectRequest extends o {
    final TheProjectActivity owner;

    CloseProjectRequest(TheProjectActivity ownerActivity, int protocol, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener) {
        super(protocol, url, listener, errorListener);
        this.owner = ownerActivity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("projectid", this.owner.projectId);
        return params;
    }
}
