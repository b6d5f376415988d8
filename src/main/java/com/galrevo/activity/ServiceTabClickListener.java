package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class ServiceTabClickListener implements View.OnClickListener {

    final DetailProjectActivity activity;

    ServiceTabClickListener(DetailProjectActivity detailProjectActivity) {
        activity = detailProjectActivity;
    }

    @Override
    public void onClick(View v) {
        activity.detailsContainer.setVisibility(View.VISIBLE);
        activity.factorLayout.setVisibility(View.GONE);
        activity.tabDetails.setBackground(activity.getResources().getDrawable(R.drawable.txb_service_selected));
        activity.tabDetails.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        activity.tabFactor.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        activity.tabFactor.setTextColor(activity.getResources().getColor(R.color.white));
    }
}
