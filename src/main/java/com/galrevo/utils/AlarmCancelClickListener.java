/*
 * Dismisses the alarm AlertDialog on click; the AlarmDialog owner is kept in a field, but onClick
 * uses only the AlertDialog.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class AlarmCancelClickListener implements View.OnClickListener {
    final AlarmDialog alarmDialog;
    final AlertDialog alertDialog;

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }

    AlarmCancelClickListener(AlarmDialog owner, AlertDialog alertDialog) {
        this.alarmDialog = owner;
        this.alertDialog = alertDialog;
    }
}
