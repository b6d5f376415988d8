/*
 * On a click with a network available, opens a CancelProjectDialog for the activity's project,
 * user and countdown timer. Without a network it shows the no-connection text through
 * messageHelper, so the dialog is never opened offline.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;
import com.galrevo.utils.CancelProjectDialog;

class TheProjectClickListener implements View.OnClickListener {
    final TheProjectActivity activity;

    TheProjectClickListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isNetworkAvailable()) {
            new CancelProjectDialog(this.activity, this.activity, this.activity.projectId, this.activity.userId, this.activity.countDownTimer).showCancelDialog();
            return;
        }
        this.activity.messageHelper.showMessage(v, -1L, "", this.activity.getResources().getText(R.string.txt_no_connection).toString());
    }
}
