package com.galrevo.ui;

import com.galrevo.model.ProjectDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the enter check that sends the project id as a form parameter.
 */
class ProjectParamsRequest extends c.b.a.a.o {
	final ProjectAdapter3 projects;
	final ProjectDetail project;

	ProjectParamsRequest(ProjectAdapter3 projects, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener, ProjectDetail project) {
		super(method, url, listener, errorListener);
		this.projects = projects;
		this.project = project;
	}

	@Override
	public Map<String, String> e() {
		return super.e();
	}

	@Override
	protected Map<String, String> g() {
		Map<String, String> params = new HashMap<>();
		// The server reads the key "projectid"; a null id is put into the map as it stands.
		params.put("projectid", project.getId());
		return params;
	}
}
