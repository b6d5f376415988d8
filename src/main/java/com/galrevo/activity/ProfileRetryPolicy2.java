package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProfileRetryPolicy2 implements RetryPolicy {

    final ProfileActivity activity;

    ProfileRetryPolicy2(ProfileActivity profileActivity) {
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
