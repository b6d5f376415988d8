package com.galrevo.technician.fragment;

import android.view.Gravity;
import android.view.View;

/**
 * Toggles the right-side drawer: closes it if it is open, otherwise opens it. Gravity.RIGHT must
 * match the drawer's layout gravity.
 */
class MenuToggleClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    MenuToggleClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }


    @Override
    public void onClick(View v) {
        if (owner.drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            owner.drawerLayout.closeDrawer(Gravity.RIGHT);
        }else {
            owner.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }
}
