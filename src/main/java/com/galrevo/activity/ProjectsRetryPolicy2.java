package com.galrevo.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns 50000 from both int methods and rethrows the error passed to the void method.
 */
class ProjectsRetryPolicy2 implements RetryPolicy {
    final ProjectsActivity activity;

    ProjectsRetryPolicy2(ProjectsActivity activity) {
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
