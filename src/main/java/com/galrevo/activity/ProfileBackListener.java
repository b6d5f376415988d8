/*
 * Closes the profile screen when its back image is tapped, using the same exit animation as
 * ProfileActivity's onBackPressed.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class ProfileBackListener implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileBackListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}
