package com.galrevo.admin.fragment;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.AdminAddOrderActivity;

/**
 * Opens the admin add-order screen from the admin fragment, using a slide transition.
 */
class AdminAddOrderClickListener implements View.OnClickListener {
    final AdminFragment fragment;

    AdminAddOrderClickListener(AdminFragment adminFragment) {
        this.fragment = adminFragment;
    }

    @Override
    public void onClick(View v) {
        // The transition override has to come right after starting the activity so that it applies
        // to this launch.
        Intent intent = new Intent(fragment.getActivity(), AdminAddOrderActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
