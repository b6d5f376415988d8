package com.galrevo.ui;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed retry settings for the enter-check request.
 */
class RequestRetryPolicy implements RetryPolicy {
	final ProjectAdapter3 adapter;

	RequestRetryPolicy(ProjectAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getCurrentRetryCount() {
		// Returns 50000 from both getCurrentRetryCount() and getCurrentTimeout(); retry(error) rethrows it.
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
