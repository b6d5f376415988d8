package com.galrevo.activity;

import android.view.View;

import com.galrevo.model.OrderInfo;

class BillAddToolsClickListener implements View.OnClickListener {
    final BillActivity activity;

    BillAddToolsClickListener(BillActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as adding a service, but the bill is labelled "2" and goes into the tools list and
     * adapter.
     */
    @Override
    public void onClick(View view) {
        if (activity.validateTools()) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setItemTitle(activity.toolTitleEdit.getText().toString());
            orderInfo.setPrice(activity.toolPriceEdit.getText().toString());
            orderInfo.setType("2");
            orderInfo.setProjectId(activity.pId);
            orderInfo.setQuantity(activity.toolCountEdit.getText().toString());
            activity.tools.add(orderInfo);
            // The new row id goes into id, as getBills does, so the row's delete finds it.
            orderInfo.setId((int) activity.billRepository.insertBill(orderInfo));
            activity.toolAdapter.notifyDataSetChanged();
            activity.toolAddLayout.setVisibility(View.GONE);
            activity.updateTotals();
        }
    }
}
