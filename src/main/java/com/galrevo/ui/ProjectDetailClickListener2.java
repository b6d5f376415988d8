package com.galrevo.ui;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.DetailProjectActivity;
import com.galrevo.model.ProjectDetail;

/**
 * Opens the detail screen for a project row.
 */
class ProjectDetailClickListener2 implements View.OnClickListener {
	final ProjectAdapter2 adapter;
	final ProjectDetail project;

	ProjectDetailClickListener2(ProjectAdapter2 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, DetailProjectActivity.class);
		// The keys "pId" and "factor_id" must match what DetailProjectActivity reads; factor_id
		// carries getFactorId.
		intent.putExtra("pId", project.getId());
		intent.putExtra("factor_id", project.getFactorId());
		// Needed because the start goes through a Context that may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
		adapter.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
	}
}
