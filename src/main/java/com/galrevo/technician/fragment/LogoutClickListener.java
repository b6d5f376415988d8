package com.galrevo.technician.fragment;

import android.view.Gravity;
import android.view.View;

import com.galrevo.utils.ExitDialog;

/**
 * Shows the logout confirmation with the current session, then closes the drawer.
 */
class LogoutClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    LogoutClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        new ExitDialog(owner.getActivity(), owner.getContext(), owner.userSession).showExitDialog();
        owner.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
