package com.galrevo.ui;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galrevo.model.ProjectDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the enter check that sends the project id as a form parameter.
 */
class ProjectParamsRequest extends StringRequest {
	final ProjectAdapter3 adapter;
	final ProjectDetail project;

	ProjectParamsRequest(ProjectAdapter3 adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, ProjectDetail project) {
		super(method, url, listener, errorListener);
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return super.getHeaders();
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		// The server reads the key "projectid"; a null id is put into the map as it stands.
		params.put("projectid", project.getId());
		return params;
	}
}
