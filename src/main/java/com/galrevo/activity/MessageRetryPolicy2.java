package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class MessageRetryPolicy2 implements RetryPolicy {
    final MessageActivity activity;

    MessageRetryPolicy2(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns 50000 for both values.
     */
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
