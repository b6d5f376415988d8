package com.galrevo.ui;

import android.content.Intent;
import android.view.View;

import com.galrevo.activity.AdminDetailProjectActivity;
import com.galrevo.model.ProjectDetail;

/**
 * Opens the project detail screen for the clicked row.
 */
class ProjectDetailClickListener implements View.OnClickListener {
    final ProjectAdapter adapter;
    final ProjectDetail project;

    ProjectDetailClickListener(ProjectAdapter adapter, ProjectDetail project) {
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        Intent callIntent = new Intent(adapter.context, AdminDetailProjectActivity.class);
        // These extra keys must match the ones AdminDetailProjectActivity reads. The time, phone
        // and other fields are fetched again there.
        callIntent.putExtra("pId", project.getId());
        callIntent.putExtra("address", project.getAddress());
        callIntent.putExtra("main", project.getMajor());
        callIntent.putExtra("sub", project.getJobs());
        callIntent.putExtra("city", project.getCity());
        callIntent.putExtra("date", project.getDate());
        // FLAG_ACTIVITY_NEW_TASK is needed because the adapter's context may not be an Activity.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(callIntent);
    }
}
