package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.OrderInfo;
import com.galrevo.utils.DeleteBillDialog;

/**
 * Delete action for a bill row; it opens a confirm dialog rather than removing the row itself.
 */
class BillToolsClickListener implements View.OnClickListener {
	final BillToolsAdapter adapter;
	final OrderInfo bill;
	final int position;

	BillToolsClickListener(BillToolsAdapter adapter, OrderInfo bill, int position) {
		this.adapter = adapter;
		this.bill = bill;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// Passes the adapter's shared list, the bill's row id and the bound position; "2"
		// is handed to the dialog as given.
		new DeleteBillDialog(adapter.activity, adapter.context, adapter.bills, bill.getId(), position, "2").showDeleteDialog();
	}
}
