package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ProjectDetail;

/**
 * A row tap asks the server through requestBackFlag whether the project may be entered.
 */
class ProjectOpenClickListener implements View.OnClickListener {
	final ProjectAdapter3 adapter;
	final ProjectDetail project;

	ProjectOpenClickListener(ProjectAdapter3 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		adapter.requestBackFlag(project);
	}
}
