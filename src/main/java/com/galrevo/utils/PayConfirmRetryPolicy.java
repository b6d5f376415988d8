package com.galrevo.utils;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy that reports a fixed 50000 ms timeout and a count of 50000; its error hook
 * rethrows, so the request fails.
 */
class PayConfirmRetryPolicy implements RetryPolicy {

    final ProjectPaymentHelper owner;

    PayConfirmRetryPolicy(ProjectPaymentHelper owner) {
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
