package com.galrevo.technician.fragment;

import android.view.Gravity;
import android.view.View;

import com.galrevo.utils.ChangePasswordDialog;

/**
 * Opens the change-password dialog for the current userId, then closes the drawer.
 */
class PasswordClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    PasswordClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        new ChangePasswordDialog(owner.getActivity(), owner.getActivity(), owner.userId).showChangePasswordDialog();
        owner.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
