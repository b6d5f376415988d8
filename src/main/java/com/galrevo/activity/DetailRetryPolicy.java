package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Volley retry policy with a 50,000 ms timeout. retry() rethrows the error, so the request fails.
 */
class DetailRetryPolicy implements RetryPolicy {
    final AdminDetailProjectActivity activity;

    DetailRetryPolicy(AdminDetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }


}
