package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProjectRetryPolicy implements RetryPolicy {

    final TheProjectActivity activity;

    ProjectRetryPolicy(TheProjectActivity theProjectActivity) {
        activity = theProjectActivity;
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
