package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class ToolsTabClickListener implements View.OnClickListener {

    final DetailProjectActivity activity;

    ToolsTabClickListener(DetailProjectActivity detailProjectActivity) {
        activity = detailProjectActivity;
    }

    @Override
    public void onClick(View v) {
        activity.detailsContainer.setVisibility(View.GONE);
        activity.factorLayout.setVisibility(View.VISIBLE);
        activity.tabFactor.setBackground(activity.getResources().getDrawable(R.drawable.txb_tools_selected));
        activity.tabFactor.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        activity.tabDetails.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        activity.tabDetails.setTextColor(activity.getResources().getColor(R.color.white));
    }
}
