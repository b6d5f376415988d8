package com.galrevo.ui;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;
import com.galrevo.activity.ProfileActivity;

/**
 * Payment button of a closed project: opens the profile, which shows the credit of the adapter's
 * user. It needs no row, only the adapter.
 */
class ProjectPaymentClickListener implements View.OnClickListener {
	final ProjectAdapter2 adapter;

	ProjectPaymentClickListener(ProjectAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, ProfileActivity.class);
		intent.putExtra("userId", adapter.userId);
		// Needed because the start goes through a Context that may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
		adapter.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
	}
}
