package com.galrevo.technician.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.galrevo.R;
import com.galrevo.activity.MessageActivity;

import es.dmoral.toasty.Toasty;

/**
 * Opens messages when online; otherwise it shows the no-connection toast. The drawer closes
 * afterwards.
 */
class MessageClickListener implements View.OnClickListener {
    final TechnicianFragment owner;

    MessageClickListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed, and the drawer then stays open if the failure happens before
        // it closes.
        try {
            if (owner.isNetworkAvailable()) {
                Intent intent = new Intent(owner.getActivity(), MessageActivity.class);
                owner.startActivity(intent);
                owner.getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
            } else {
                Toast toast = Toasty.error(owner.getActivity(), owner.getResources().getText(R.string.txt_no_connection), Toast.LENGTH_LONG, true);
                toast.show();
            }
            owner.drawerLayout.closeDrawer(Gravity.RIGHT);
        } catch (Exception e) {

        }
    }
}
