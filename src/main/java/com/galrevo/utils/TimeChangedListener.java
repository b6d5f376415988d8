/*
 * Records each time picker change on the scheduling dialog: it sets timeChosen to 1 and stores
 * pickedTime as a zero-padded hour and minute, so hour 9, minute 5 gives "09:05".
 */
package com.galrevo.utils;

import android.widget.TimePicker;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    final SchedulingDialog form;

    TimeChangedListener(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        form.timeChosen=1;
        String minuteStr = ""+minute;
        String hourStr = ""+hour;
        if(minute < 10)
            minuteStr = "0" + minute;
        if(hour < 10)
            hourStr = "0" + hour;
        form.pickedTime = "";
        form.pickedTime = hourStr+":"+minuteStr;
    }
}
