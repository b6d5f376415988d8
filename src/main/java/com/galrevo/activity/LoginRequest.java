package com.galrevo.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

// Login request that posts the entered username and password.
class LoginRequest extends StringRequest {

    final LoginActivity activity;

    LoginRequest(LoginActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        // A fresh map is built on each call, so the fields are read at the time the body is built,
        // not when the request is made.
        Map<String, String> params = new HashMap<String, String>();

        // Both values pass through paramDigitConverter before sending, which turns Persian digits
        // into Latin digits.
        params.put("username", activity.paramDigitConverter.convert(activity.usernameInput.getText().toString()));
        params.put("pass", activity.paramDigitConverter.convert(activity.passwordInput.getText().toString()));

        return params;
    }
}
