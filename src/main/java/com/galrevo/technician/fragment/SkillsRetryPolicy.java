package com.galrevo.technician.fragment;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a fixed 50000 ms value from getCurrentRetryCount() and getCurrentTimeout(). The error is rethrown.
 */
class SkillsRetryPolicy implements RetryPolicy {
    final TechnicianFragment owner;

    SkillsRetryPolicy(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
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
