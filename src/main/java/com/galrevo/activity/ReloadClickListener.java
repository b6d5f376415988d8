package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;
import com.galrevo.utils.SchedulingDialog;

class ReloadClickListener implements View.OnClickListener {

    final TheProjectActivity activity;

    ReloadClickListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The scheduling dialog opens only when a connection is available. Otherwise the
        // no-connection text is shown.
        if (activity.isNetworkAvailable()) {
            // The activity is passed twice, and the project's id, user and project data go to the
            // dialog.
            SchedulingDialog schedulingDialog = new SchedulingDialog(activity, activity, activity.projectId, activity.userId, activity.project);
            schedulingDialog.showSchedulingDialog();
        } else {
            activity.messageHelper.showMessage(view, -1L, "", activity.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
