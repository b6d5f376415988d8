/*
 * Volley retry policy for the project icon list that never retries.
 */
package com.galrevo.service;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProjectIconsRetryPolicy implements RetryPolicy {

    final ProjectListLoader manager;

    ProjectIconsRetryPolicy(ProjectListLoader manager) {
        this.manager = manager;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Rethrowing ends the request, so the first failure goes straight to
        // ProjectIconsErrorListener.
        throw volleyError;
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout in milliseconds: 50 seconds.
        return 50000;

    }
}
