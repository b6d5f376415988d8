package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Request policy returning a fixed value of 50000 for both settings.
class AdminAddOrderSubmitRetryPolicy implements RetryPolicy {
    final AdminAddOrderActivity activity;

    AdminAddOrderSubmitRetryPolicy(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Fixed value of 50000 from both methods, whatever the error count.
     */
    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    /**
     * Errors are rethrown, so the request fails instead of retrying.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
