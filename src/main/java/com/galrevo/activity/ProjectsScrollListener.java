package com.galrevo.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts or stops project loading based on the activity's state field, not on newState.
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

        // Any state other than idle starts the loader; idle only hides the loading view.
        if (activity.state != RecyclerView.SCROLL_STATE_IDLE) {
            activity.startProjectLoader();
        } else {
            activity.hideLoading();
        }
    }
}
