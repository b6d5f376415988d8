package com.galrevo.utils;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry settings: a 50000 ms timeout and a retry count of 50000. The retry hook rethrows.
 */
class RewardRetryPolicy implements RetryPolicy {
    final ProjectPaymentHelper owner;

    RewardRetryPolicy(ProjectPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public int getCurrentRetryCount() { return 50000; }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError { throw volleyError; }

    @Override
    public int getCurrentTimeout() { return 50000; }
}
