package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TecAddOrderRetryPolicy2 implements RetryPolicy {
    final TecAddOrderActivity activity;

    TecAddOrderRetryPolicy2(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentRetryCount() {
        // Both values are 50000, and the error method rethrows.
        return 50000;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    /**
     * Errors reported here are rethrown.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
