package com.galrevo.activity;

import c.b.a.a.o;
import c.b.a.s.a_2;
import c.b.a.s.b_2;

import java.util.HashMap;
import java.util.Map;

class FactorRequest extends o {

    final DetailProjectActivity activity;

    FactorRequest(DetailProjectActivity detailProjectActivity, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        activity = detailProjectActivity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("factor_id", activity.factorId);
        return params;
    }

}
