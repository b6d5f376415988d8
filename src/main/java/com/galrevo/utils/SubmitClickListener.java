package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class SubmitClickListener implements View.OnClickListener {
    final ProjectReviewDialog owner;

    SubmitClickListener(ProjectReviewDialog projectReviewDialog) {
        this.owner = projectReviewDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.isNetworkAvailable()) {
            new ProjectSubmitDialog(this.owner.activity, this.owner.context, this.owner.projectId, this.owner.userId).showSubmitDialog();
            return;
        }

        this.owner.messageHelper.showMessage(view, -1L, "",
                this.owner.context.getResources().getText(R.string.txt_no_connection).toString());
    }
}
