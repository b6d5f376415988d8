package com.galrevo.admin.fragment;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.AdminProjectsActivity;

/**
 * Opens the admin projects screen from the admin fragment, with the same slide transition used
 * elsewhere.
 */
class AdminProjectsClickListener implements View.OnClickListener {
    final AdminFragment fragment;

    AdminProjectsClickListener(AdminFragment adminFragment) {
        this.fragment = adminFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), AdminProjectsActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
