package com.galrevo.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page when the list comes to rest at its end while the activity's page field
 * says more pages follow.
 */
class ProjectsScrollListener extends RecyclerView.OnScrollListener {
    final ProjectsActivity activity;

    ProjectsScrollListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // A non-zero page means more pages follow; 0 only hides the loading view.
        if (activity.page != 0) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1))
                activity.startProjectLoader();
        } else {
            activity.hideLoading();
        }
    }
}
