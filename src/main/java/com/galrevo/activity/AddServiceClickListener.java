/*
 * Toggles BillActivity's service entry form. A click on a visible form hides it. A click on a gone
 * form shows it with its price, title and count fields emptied.
 */
package com.galrevo.activity;

import android.view.View;

class AddServiceClickListener implements View.OnClickListener {
    final BillActivity activity;

    AddServiceClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A form in the INVISIBLE state matches neither branch, so the click leaves it as it is.
        if (activity.serviceAddLayout.getVisibility() == View.VISIBLE) {
            activity.serviceAddLayout.setVisibility(View.GONE);
        } else if (activity.serviceAddLayout.getVisibility() == View.GONE) {
            activity.serviceAddLayout.setVisibility(View.VISIBLE);
            activity.servicePriceEdit.setText("");
            activity.serviceTitleEdit.setText("");
            activity.serviceCountEdit.setText("");
        }
    }// end onClick
}
