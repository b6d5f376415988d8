package com.galrevo.activity;

import android.view.View;

import com.galrevo.model.OrderInfo;

class BillAddServiceClickListener implements View.OnClickListener {
    final BillActivity activity;

    BillAddServiceClickListener(BillActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a service bill labelled "1" from the form, adds it to the list and stores it. Price
     * goes into the image URL, count into the tag and the project id into the title.
     */
    @Override
    public void onClick(View view) {
        if (activity.validateServices()) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setItemTitle(activity.serviceTitleEdit.getText().toString());
            orderInfo.setPrice(activity.servicePriceEdit.getText().toString());
            orderInfo.setType("1");
            orderInfo.setProjectId(activity.pId);
            orderInfo.setQuantity(activity.serviceCountEdit.getText().toString());
            activity.services.add(orderInfo);
            // The new row id goes into id, as getBills does, so the row's delete finds it.
            orderInfo.setId((int) activity.billRepository.insertBill(orderInfo));
            activity.serviceAdapter.notifyDataSetChanged();
            activity.serviceAddLayout.setVisibility(View.GONE);
            // Runs after the insert so the totals include the new item.
            activity.updateTotals();
        }
    }
}
