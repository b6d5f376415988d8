package com.galrevo.ui;

import android.content.Intent;
import android.view.View;

import com.galrevo.activity.BillActivity;
import com.galrevo.model.ProjectDetail;

/**
 * Opens the bill screen for the project and closes the current activity.
 */
class ProjectBillClickListener implements View.OnClickListener {
	final ProjectAdapter2 adapter;
	final ProjectDetail project;

	ProjectBillClickListener(ProjectAdapter2 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, BillActivity.class);
		// Key "PId" starts with a capital P, unlike "pId" in the detail intent; the receiver must
		// use the same spelling.
		intent.putExtra("PId", project.getId());
		intent.putExtra("userId", adapter.userId);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
		adapter.activity.finish();
	}
}
