package com.galrevo.technician.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.ProfileActivity;

/**
 * Opens the profile, which shows the technician's credit, when a real userId is set. The drawer
 * closes in every case.
 */
class PaymentClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    PaymentClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        if (!owner.userId.equals("notSet")) {
            Intent intent = new Intent(owner.getActivity(), ProfileActivity.class);
            intent.putExtra("userId", owner.userId);
            owner.startActivity(intent);
            owner.getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
        }
        owner.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
