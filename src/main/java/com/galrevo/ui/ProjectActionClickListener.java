package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ProjectDetail;
import com.galrevo.utils.ProjectSubmitDialog;
import com.galrevo.utils.SchedulingDialog;

/**
 * Action button handler; the dialog depends on the project's status string.
 */
class ProjectActionClickListener implements View.OnClickListener {
	final ProjectAdapter2 adapter;
	final ProjectDetail project;

	ProjectActionClickListener(ProjectAdapter2 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		// Status "0" opens scheduling and "50" opens submit; any other status does nothing. A null
		// status throws here.
		if (project.getStatus().equals("0")) {
			new SchedulingDialog(adapter.activity, adapter.context, project.getId(), adapter.userId, project).showSchedulingDialog();
		} else if (project.getStatus().equals("50")) {
			new ProjectSubmitDialog(adapter.activity, adapter.context, project.getId(), adapter.userId).showSubmitDialog();
		}
	}
}
