package com.galrevo.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

class AdminProjectsScrollListener extends RecyclerView.OnScrollListener {

    final AdminProjectsActivity activity;

    AdminProjectsScrollListener(AdminProjectsActivity activity){
        super();
        this.activity = activity;
    }

    /**
     * Once the list comes to rest at its end, the next page loads while page is non-zero; page 0
     * hides the loading view instead.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (activity.page != 0) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1))
                activity.loadProjects();
        } else
            activity.hideLoading();
    }
}
