/*
 * Gives a request a 50000 ms timeout and no retries: retry rethrows the error it receives, so
 * Volley ends the request and delivers that error.
 */
package com.galrevo.utils;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class ProjectRetryPolicy implements RetryPolicy {
    final SchedulingDialog form;

    ProjectRetryPolicy(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }
}
