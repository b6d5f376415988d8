package com.galrevo.utils;

import com.android.volley.VolleyError;

/**
 * Fixed 50000 ms timeout and count; its error hook rethrows.
 */
class RetryPolicy implements com.android.volley.RetryPolicy {

    final PaymentDialog owner;

    RetryPolicy(PaymentDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

}
