package com.galrevo.admin.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.galrevo.R;
import com.galrevo.utils.ExitDialog;

/**
 * Handles taps in the admin overflow popup; only the exit item opens the logout confirmation
 * dialog.
 */
class ExitMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final OverflowMenuClickListener overflowMenu;

    ExitMenuItemClickListener(OverflowMenuClickListener overflowMenu) {
        this.overflowMenu = overflowMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.exit_item){
            new ExitDialog(overflowMenu.fragment.getActivity(),
                    overflowMenu.fragment.getContext(),
                    overflowMenu.fragment.userSession).showExitDialog();
        }
        // Returns false for every item, including exit, so the event is never reported as
        // consumed.
        return false;
    }
}
