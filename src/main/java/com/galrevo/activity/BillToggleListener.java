/*
 * Shows or hides the tool-entry form of a BillActivity on each click, and empties its price, title
 * and count fields whenever the form is reopened, so old input never carries over.
 */
package com.galrevo.activity;

import android.view.View;

class BillToggleListener implements View.OnClickListener {
    final BillActivity activity;

    BillToggleListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.toolAddLayout.getVisibility() == View.VISIBLE) {
            this.activity.toolAddLayout.setVisibility(View.GONE);
        } else if (this.activity.toolAddLayout.getVisibility() == View.GONE) {
            this.activity.toolAddLayout.setVisibility(View.VISIBLE);
            this.activity.toolPriceEdit.setText("");
            this.activity.toolTitleEdit.setText("");
            this.activity.toolCountEdit.setText("");
        }
    }
}
