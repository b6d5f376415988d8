/*
 * Opens AdminDetailProjectActivity for one project row. It passes the id, address, major under
 * "main", jobs under "sub", city and date as extras, whose keys must match the ones the detail
 * screen reads.
 */
package com.galrevo.ui;

import android.content.Intent;
import android.view.View;

import com.galrevo.activity.AdminDetailProjectActivity;
import com.galrevo.model.ProjectDetail;

class ProjectDetailClickListener implements View.OnClickListener {
    final ProjectAdapter adapter;
    final ProjectDetail project;

    ProjectDetailClickListener(ProjectAdapter adapter, ProjectDetail project) {
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AdminDetailProjectActivity.class);
        intent.putExtra("pId", project.getId());
        intent.putExtra("address", project.getAddress());
        intent.putExtra("main", project.getMajor());
        intent.putExtra("sub", project.getJobs());
        intent.putExtra("city", project.getCity());
        intent.putExtra("date", project.getDate());
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
        // Activity; without it, such a call throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
