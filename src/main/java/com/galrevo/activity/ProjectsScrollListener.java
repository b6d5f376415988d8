package com.galrevo.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page when the list comes to rest at its end while the activity's state field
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

        // A state other than idle (0) means more pages follow; 0 only hides the loading view.
        if (activity.state != RecyclerView.SCROLL_STATE_IDLE) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1))
                activity.startProjectLoader();
        } else {
            activity.hideLoading();
        }
    }
}
