package com.galrevo.technician.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.galrevo.R;
import com.galrevo.activity.ProfileActivity;

import es.dmoral.toasty.Toasty;

/**
 * Opens the profile only when the network is up and the user is logged in; otherwise it shows the
 * no-connection toast. The drawer closes in every case.
 */
class ProfileClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    ProfileClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        if (owner.isNetworkAvailable()) {
            if (!owner.userId.equals("notSet")) {
                Intent intent = new Intent(owner.getActivity(), ProfileActivity.class);
                intent.putExtra("userId", owner.userId);
                owner.startActivity(intent);
                owner.getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
            }
        } else {
            // The long-duration custom toast is shown only for a missing connection; a "notSet"
            // user gets no feedback.
            Toast toast = Toasty.error(owner.getActivity(), owner.getResources().getText(R.string.txt_no_connection), Toast.LENGTH_LONG, true);
            toast.show();
        }
        owner.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
