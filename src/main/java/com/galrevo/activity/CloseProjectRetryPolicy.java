package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns the fixed value 50000 from both getCurrentRetryCount() and getCurrentTimeout(). The error passed to retry(error) is rethrown.
 */
class CloseProjectRetryPolicy implements RetryPolicy {
    final TheProjectActivity activity;

    CloseProjectRetryPolicy(TheProjectActivity activity) {
        this.activity = activity;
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
