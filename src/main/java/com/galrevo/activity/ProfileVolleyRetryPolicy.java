package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProfileVolleyRetryPolicy implements RetryPolicy {

    final ProfileActivity activity;

    ProfileVolleyRetryPolicy(ProfileActivity profileActivity) {
        activity = profileActivity;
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
