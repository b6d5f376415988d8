package com.galrevo.technician.fragment;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.ProjectsActivity;

/**
 * Opens the projects list and passes along the technician's userId, using the slide transition.
 */
class ProjectsClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    ProjectsClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getActivity(), ProjectsActivity.class);
        intent.putExtra("userId", owner.userId);
        owner.startActivity(intent);
        owner.getActivity().overridePendingTransition( R.anim.right_to_left, R.anim.left_to_right );
    }
}
