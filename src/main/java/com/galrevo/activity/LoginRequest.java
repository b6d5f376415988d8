package com.galrevo.activity;

import java.util.HashMap;
import java.util.Map;

// Login request that posts the entered username and password.
class LoginRequest extends c.b.a.a.o {

    final LoginActivity activity;

    LoginRequest(LoginActivity activity, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        // A fresh map is built on each call, so the fields are read at the time the body is built,
        // not when the request is made.
        Map<String, String> params = new HashMap<String, String>();

        // Both values pass through paramEncoder before sending; the server gets the encoded text
        // under these keys.
        params.put("username", activity.paramEncoder.convert(activity.usernameInput.getText().toString()));
        params.put("pass", activity.paramEncoder.convert(activity.passwordInput.getText().toString()));

        return params;
    }
}
