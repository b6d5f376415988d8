package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns the fixed value 50000 from both int methods and rethrows any error passed in.
 */
class DetailProjectRetryPolicy implements RetryPolicy {
    final DetailProjectActivity activity;

    DetailProjectRetryPolicy(DetailProjectActivity activity) {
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
