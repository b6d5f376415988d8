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
            ProjectReviewDialog projectReviewDialog = this.owner;
            new ProjectSubmitDialog(projectReviewDialog.activity, projectReviewDialog.context, projectReviewDialog.projectId, projectReviewDialog.userId).showSubmitDialog();
            return;
        }

        ProjectReviewDialog reviewDialog = this.owner;
        reviewDialog.preferences.showMessage(view, -1L, "",
                reviewDialog.context.getResources().getText(R.string.txt_no_connection).toString());
    }
}
