package com.galrevo;

import c.b.a.a.o;
import c.b.a.s;

import java.util.HashMap;
import java.util.Map;

class UserIdRequest extends o {
    final MainActivity activity;

    UserIdRequest(MainActivity mainactivity, int i, String url, s.b_2 listener, s.a_2 errorListener) {
        super(i, url, listener, errorListener);
        activity = mainactivity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put("id", activity.userId);
        return hashmap;
    }

}
