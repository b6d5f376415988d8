package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ProjectDetail;
import com.galrevo.utils.ProjectPaymentHelper;

/**
 * Final admit button handler; opens the final submit dialog of ProjectPaymentHelper.
 */
class ProjectFinalAdmitClickListener implements View.OnClickListener {
	final ProjectAdapter2 adapter;
	final ProjectDetail project;

	ProjectFinalAdmitClickListener(ProjectAdapter2 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		new ProjectPaymentHelper(adapter.activity, adapter.context, project.getId(), adapter.userId).showFinalSubmitDialog();
	}
}
