package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.ContactInfo;
import com.galrevo.utils.ConfirmDialog;

/**
 * Opens the confirm dialog for one message when its row is tapped.
 */
class MessageReadClickListener implements View.OnClickListener {
	final MessageAdapter adapter;
	final ContactInfo message;

	MessageReadClickListener(MessageAdapter adapter, ContactInfo message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View view) {
		new ConfirmDialog(adapter.activity, adapter.context, message).show();
	}
}
