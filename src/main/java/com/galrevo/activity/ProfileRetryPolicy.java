/*
 * Retry policy for the profile request: each attempt may wait 50000 ms, and retry rethrows the
 * error it receives, so Volley reports the first failure without trying again.
 */
package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProfileRetryPolicy implements RetryPolicy {
    final ProfileActivity activity;

    ProfileRetryPolicy(ProfileActivity activity) {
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
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
