/*
 * Switches a BillActivity to its tools tab, the reverse of ServiceTabListener. It shows the tools
 * layout, hides the services layout, styles the tools tab as selected with dark text, and gives
 * the services tab a dark background and white text. Every style is set on both tabs, so repeated
 * clicks leave the same state.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class ToolsTabListener implements View.OnClickListener {
    final BillActivity activity;

    ToolsTabListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.servicesLayout.setVisibility(View.GONE);
        this.activity.toolsLayout.setVisibility(View.VISIBLE);
        this.activity.toolsTab.setBackground(this.activity.getResources().getDrawable(R.drawable.txb_tools_selected));
        this.activity.toolsTab.setTextColor(this.activity.getResources().getColor(R.color.colorPrimaryDark));
        this.activity.servicesTab.setBackgroundColor(this.activity.getResources().getColor(R.color.colorPrimaryDark));
        this.activity.servicesTab.setTextColor(this.activity.getResources().getColor(R.color.white));
    }
}
