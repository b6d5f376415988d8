package com.galrevo.ui;

import android.view.View;

import com.galrevo.model.OrderInfo;
import com.galrevo.utils.DeleteBillDialog;

/**
 * Opens the delete dialog for a row of BillServicesAdapter. It passes the live list, the bill's row id and
 * the position captured at bind time.
 */
class BillRemoveClickListener implements View.OnClickListener {
    final BillServicesAdapter adapter;
    final OrderInfo bill;
    final int position;

    BillRemoveClickListener(BillServicesAdapter adapter, OrderInfo bill, int position) {
        this.adapter = adapter;
        this.bill = bill;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The final argument "1" is passed the same way as in the other bill delete listener.
        new DeleteBillDialog(
                adapter.activity,
                adapter.context,
                adapter.bills,
                bill.getId(),
                position,
                "1").showDeleteDialog();
    }
}
