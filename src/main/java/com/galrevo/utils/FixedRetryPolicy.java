package com.galrevo.utils;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class FixedRetryPolicy implements RetryPolicy {
    final ProjectReviewDialog owner;

    FixedRetryPolicy(ProjectReviewDialog projectReviewDialog) {
        this.owner = projectReviewDialog;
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
