package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.OrderInfo;
import com.galrevo.utils.DeleteBillDialog;

/**
 * Opens the delete dialog for one bill row. It passes the adapter's live list, the bill's row id,
 * and the position captured when the row was bound.
 */
class BillItemClickListener implements View.OnClickListener {
    final BillAdapter adapter;
    final OrderInfo bill;
    final int position;

    BillItemClickListener(BillAdapter adapter, OrderInfo bill, int position) {
        this.adapter = adapter;
        this.bill = bill;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at bind time. If the list changes without a rebind, it can point
        // to a different item.
        new DeleteBillDialog(
                adapter.activity,
                adapter.context,
                adapter.bills,
                bill.getId(),
                position,
                "1").showDeleteDialog();
    }
}
