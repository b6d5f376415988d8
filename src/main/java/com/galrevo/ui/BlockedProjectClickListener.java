package com.galrevo.ui;

import android.view.View;
import android.widget.Toast;

import com.galrevo.R;

import es.dmoral.toasty.Toasty;

/**
 * Shows the blocked-entry toast for a project that cannot be opened now.
 */
class BlockedProjectClickListener implements View.OnClickListener {
	final ProjectAdapter3 adapter;

	BlockedProjectClickListener(ProjectAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Toasty.info(adapter.context, adapter.context.getResources().getText(R.string.msg_cant_enter_for_while).toString(), Toast.LENGTH_LONG, true).show();
	}
}
