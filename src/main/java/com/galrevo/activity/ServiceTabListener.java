/*
 * Switches a BillActivity to its services tab. It shows the services layout, hides the tools
 * layout, gives the services tab its selected background and dark text, and gives the tools tab a
 * dark background and white text. ToolsTabListener does the reverse, so the two must be changed
 * together.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class ServiceTabListener implements View.OnClickListener {
    final BillActivity activity;

    ServiceTabListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.servicesLayout.setVisibility(View.VISIBLE);
        this.activity.toolsLayout.setVisibility(View.GONE);
        this.activity.servicesTab.setBackground(this.activity.getResources().getDrawable(R.drawable.txb_service_selected));
        this.activity.servicesTab.setTextColor(this.activity.getResources().getColor(R.color.colorPrimaryDark));
        this.activity.toolsTab.setBackgroundColor(this.activity.getResources().getColor(R.color.colorPrimaryDark));
        this.activity.toolsTab.setTextColor(this.activity.getResources().getColor(R.color.white));
    }
}
