package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ProjectDetail;
import com.galrevo.utils.AlarmDialog;

/**
 * Alarm button handler for a project row.
 */
class ProjectAlarmClickListener implements View.OnClickListener {
	final ProjectAdapter2 adapter;
	final ProjectDetail project;

	ProjectAlarmClickListener(ProjectAdapter2 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		new AlarmDialog(adapter.activity, adapter.context, project.getId(), adapter.userId, project).showAlarmDialog();
	}
}
