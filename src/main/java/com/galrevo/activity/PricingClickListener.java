package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;
import com.galrevo.utils.ProjectSuggestionHelper;

class PricingClickListener implements View.OnClickListener {

    final ProjectDetailListener listener;

    PricingClickListener(ProjectDetailListener projectDetailListener) {
        listener = projectDetailListener;
    }

    @Override
    public void onClick(View v) {
        if (listener.activity.isNetworkAvailable()){
            new ProjectSuggestionHelper(listener.activity,listener.activity,listener.activity.project,listener.activity.projectId,listener.activity.userId).showSuggestPriceDialog();
        }else listener.activity.messageHelper.showMessage(
                v,
                -1L,
                "",
                listener.activity.getResources().getText(R.string.txt_no_connection).toString()
        );
    }
}
