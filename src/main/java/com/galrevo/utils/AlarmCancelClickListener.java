package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.l;

/**
 * Closes the alarm dialog without saving.
 */
class AlarmCancelClickListener implements View.OnClickListener {
    final AlarmDialog alarmDialog;
    final l alertDialog;

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }

    AlarmCancelClickListener(AlarmDialog owner, l alertDialog) {
        this.alarmDialog = owner;
        this.alertDialog = alertDialog;
    }
}
