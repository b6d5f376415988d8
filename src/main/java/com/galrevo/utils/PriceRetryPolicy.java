package com.galrevo.utils;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Uses a 50000 ms timeout and a retry count of 50000, and the retry hook rethrows.
 */
class PriceRetryPolicy implements RetryPolicy {
    final ProjectSuggestionHelper priceDialog;

    PriceRetryPolicy(ProjectSuggestionHelper owner) {
        this.priceDialog = owner;
    }

    @Override
    public int getCurrentRetryCount() { return 50000; }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError { throw volleyError; }

    @Override
    public int getCurrentTimeout() { return 50000; }
}
