package com.galrevo;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Fixed values of 50000 (a 50 second timeout); a retry error is rethrown, so the request fails
class LongTimeoutRetryPolicy implements RetryPolicy {
    final MainActivity activity;

    LongTimeoutRetryPolicy(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }
}
