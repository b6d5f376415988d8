package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

class MessageMajorsRequest extends c.b.a.a.o {
    final MessageActivity activity;

    MessageMajorsRequest(MessageActivity activity, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    /**
     * Posts a single "majors" form parameter taken from the activity.
     */
    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("majors", activity.majors);
        return params;
    }
}
