package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns the same fixed value, 50000, from both int methods, and rethrows the error passed to the
 * void method, so the request fails instead of retrying.
 */
class AdminAddOrderRetryPolicy implements RetryPolicy {
    final AdminAddOrderActivity activity;

    AdminAddOrderRetryPolicy(AdminAddOrderActivity activity) {
        this.activity = activity;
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
