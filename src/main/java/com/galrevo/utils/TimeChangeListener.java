/*
 * Records a TimePicker change on AlarmDialog. It sets timeChosen, stores hour and minute with
 * seconds at 0, and builds a zero-padded pickedTime; for example, 9 and 5 give "09:05".
 */
package com.galrevo.utils;

import android.widget.TimePicker;

class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    final AlarmDialog alarmDialog;

    TimeChangeListener(AlarmDialog alarmDialog) {
        this.alarmDialog = alarmDialog;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute) {

        alarmDialog.timeChosen = 1;
        String minuteStr = "" + minute;
        String hourStr = "" + hour;
        if (minute < 10) {
            minuteStr = "0" + minute;
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        alarmDialog.pickedTime = hourStr + ":" + minuteStr;
        alarmDialog.hour = hour;
        alarmDialog.minute = minute;
        alarmDialog.second = 0;
    }
}
