package com.galrevo.technician.fragment;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.MyProjectsActivity;

/**
 * Opens the technician's own projects only when a real userId is set. It passes userId plus a
 * fixed "dM" extra of "1234".
 */
class MyProjectsClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    MyProjectsClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        if (!owner.userId.equals("notSet")){
            Intent intent = new Intent(owner.getActivity(),MyProjectsActivity.class);
            intent.putExtra("userId",owner.userId);
            intent.putExtra("dM","1234");
            owner.startActivity(intent);
            owner.getActivity().overridePendingTransition( R.anim.right_to_left, R.anim.left_to_right );
        }
    }
}
