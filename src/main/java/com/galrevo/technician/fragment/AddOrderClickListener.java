package com.galrevo.technician.fragment;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.TecAddOrderActivity;

/**
 * Opens the technician add-order screen; no extras are passed, unlike the projects screens.
 */
class AddOrderClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    AddOrderClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.getActivity(), TecAddOrderActivity.class);
        owner.startActivity(intent);
        owner.getActivity().overridePendingTransition( R.anim.right_to_left, R.anim.left_to_right );
    }
}
