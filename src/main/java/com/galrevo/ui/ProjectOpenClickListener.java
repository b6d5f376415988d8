package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ProjectDetail;

/**
 * A row tap asks the server through requestBackFlag whether the project may be entered.
 */
class ProjectOpenClickListener implements View.OnClickListener {
	final ProjectAdapter3 projects;
	final ProjectDetail project;

	ProjectOpenClickListener(ProjectAdapter3 projects, ProjectDetail project) {
		this.projects = projects;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		projects.requestBackFlag(project);
	}
}
