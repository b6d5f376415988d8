package com.galrevo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    ErrorListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
