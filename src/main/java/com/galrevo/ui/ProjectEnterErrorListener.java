package com.galrevo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request errors are ignored, so a failed check gives the user no feedback.
 */
class ProjectEnterErrorListener implements Response.ErrorListener {
	final ProjectAdapter3 projects;

	ProjectEnterErrorListener(ProjectAdapter3 projects) {
		this.projects = projects;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
