package com.galrevo.technician.fragment;

import c.b.a.a.o;
import c.b.a.s;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the technician's skills; the form body carries only the technician's userId as
 * "id".
 */
class SkillsRequest extends o {
    final TechnicianFragment owner;

    SkillsRequest(TechnicianFragment ownerFragment, int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.owner = ownerFragment;
    }

    @Override
    public Map<String, String> e() {
        // Returns the parent's headers unchanged.
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("id", owner.userId);
        return params;
    }
}
