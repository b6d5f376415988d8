package com.galrevo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request errors are ignored, so a failed check gives the user no feedback.
 */
class ProjectEnterErrorListener implements Response.ErrorListener {
	final ProjectAdapter3 adapter;

	ProjectEnterErrorListener(ProjectAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
