/*
 * Opens the payment dialog for the current project when the bill repository holds a bill for it.
 * It first calls buildBillSummary, then passes the ids, total text, and service and tool totals
 * and details. With no bill, it shows a message to make the bill first.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;
import com.galrevo.utils.PaymentDialog;

class PayClickListener implements View.OnClickListener {
    final BillActivity activity;

    PayClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.billRepository.hasBillForProject(activity.pId)) {
            activity.buildBillSummary();

            PaymentDialog dialog = new PaymentDialog(activity, activity, activity.pId, activity.userId, activity.totalText.getText().toString(), activity.servicesDetail, activity.servicesTotalValue,
                    activity.toolsTotalValue, activity.toolsDetail);

            dialog.showPayDialog();
        } else {
            activity.activityHelper.showMessage(v, -1L, "", activity.getResources().getText(R.string.msg_make_factor_first).toString());
        }
    }
}
