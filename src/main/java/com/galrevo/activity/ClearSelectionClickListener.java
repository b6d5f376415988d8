/*
 * Click handler on the projects screen that hides the empty-list view, clears the loader field and
 * reloads the projects.
 */
package com.galrevo.activity;

import android.view.View;

class ClearSelectionClickListener implements View.OnClickListener {
    final AdminProjectsActivity activity;

    ClearSelectionClickListener(AdminProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyListLayout.setVisibility(View.GONE);
        activity.loader = null;
        activity.loadProjects();

    }
}
