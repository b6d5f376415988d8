package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

class ProfileRequest extends c.b.a.a.o {

    final ProfileActivity activity;

    ProfileRequest(ProfileActivity activity, int method, String url, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("id", activity.userId);
        return params;
    }

}
