package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class DetailRetryPolicy2 implements RetryPolicy {

    final DetailProjectActivity activity;

    DetailRetryPolicy2(DetailProjectActivity detailProjectActivity) {
        activity = detailProjectActivity;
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
