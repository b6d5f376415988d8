package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ProjectDetail;
import com.galrevo.utils.CancelProjectDialog;

/**
 * Cancel button handler; it opens the cancel dialog for this project and user.
 */
class ProjectPricingClickListener implements View.OnClickListener {
	final ProjectAdapter2 adapter;
	final ProjectDetail project;

	ProjectPricingClickListener(ProjectAdapter2 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		new CancelProjectDialog(adapter.activity, adapter.context, project.getId(), adapter.userId).showCancelDialog();
	}
}
