package com.galrevo.activity;

import android.view.View;

/**
 * Reloads the list by hiding the empty view and restarting project loading.
 */
class ProjectsClearFilterClickListener implements View.OnClickListener {

    final ProjectsActivity activity;

    ProjectsClearFilterClickListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emptyLayout.setVisibility(View.GONE);
        activity.projectsList.setVisibility(View.VISIBLE);

        // The loader is dropped first so that a new one is started rather than the old one reused.
        activity.projectLoader = null;
        activity.startProjectLoader();
    }
}
