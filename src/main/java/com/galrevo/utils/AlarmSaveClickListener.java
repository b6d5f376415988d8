/*
 * Handles the alarm save click. With a network and passing validation, it stores a Label holding
 * projectId and parses projectId as the alarm id. For a positive id and a non-empty title, it
 * schedules the alarm and shows a success message. Whatever that branch decides, it then posts a
 * one-second delayed dismiss of the AlertDialog on the main looper.
 */
package com.galrevo.utils;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;
import com.galrevo.model.Label;

class AlarmSaveClickListener implements View.OnClickListener {
    final AlarmDialog alarmDialog;
    final AlertDialog alertDialog;

    @Override
    public void onClick(View view) {
        if (alarmDialog.isNetworkAvailable()) {
            if (alarmDialog.validateAll()) {
                alarmDialog.isValid = true;
                if (alarmDialog.isValid) {

                    Label alarmLabel = new Label();
                    alarmLabel.setLabel(alarmDialog.projectId);
                    alarmDialog.alarmStore.insertAlarm(alarmLabel);

                    // Long.parseLong throws NumberFormatException for a non-numeric projectId, and
                    // nothing in this method catches it, so the delayed dismiss is never posted.
                    alarmDialog.alarmId = Long.parseLong(alarmDialog.projectId);
                    if (alarmDialog.alarmId > 0) {

                        alarmDialog.title = alarmDialog.titleEditText.getText().toString();
                        alarmDialog.content = alarmDialog.contentEditText.getText().toString();
                        // An empty title skips scheduling and the success message, yet the dialog
                        // is still dismissed after the delay.
                        if (alarmDialog.title.length() > 0) {
                            alarmDialog.scheduleAlarm();

                            alarmDialog.messageHelper.showMessage(view, 1L,
                                    alarmDialog.context.getResources().getText(R.string.msg_alarm_set).toString(), "");
                        }
                    } else {
                        alarmDialog.messageHelper.showMessage(view, -1, "", alarmDialog.context.getResources().getText(R.string.msg_edit_pass_error).toString());
                    }
                    // Close the popup window after one second
                    try {
                        // DismissRunnable2 reads alertDialog from this listener, so the delayed
                        // close acts on the same dialog instance.
                        new DelayHandler(this, Looper.getMainLooper()).postDelayed(new DismissRunnable2(this), 1000);
                    } catch (Exception e) {
                    }
                } else {
                    alarmDialog.messageHelper.showMessage(view, -1, "", alarmDialog.dateTimeText);
                }
            }
        } else {
            alarmDialog.messageHelper.showMessage(view, -1,
                    "", alarmDialog.context.getResources().getText(R.string.txt_no_connection).toString());
        }
    }

    AlarmSaveClickListener(AlarmDialog owner, AlertDialog alertDialog) {
        this.alarmDialog = owner;
        this.alertDialog = alertDialog;
    }
}
