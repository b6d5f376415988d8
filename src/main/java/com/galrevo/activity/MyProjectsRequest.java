package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the current user's projects. The only form parameter is user_code.
 */
class MyProjectsRequest extends c.b.a.a.o {
    final MyProjectsActivity activity;

    MyProjectsRequest(MyProjectsActivity activity, int method, String url, c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        Map<String, String> headers = super.e();
        return headers;
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<String, String>();
        // The username is read from the activity's helper each time the parameters are built.
        params.put("user_code", activity.connectionHelper.getUsername());
        return params;
    }
}
