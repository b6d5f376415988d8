package com.galrevo.utils;

import android.widget.TimePicker;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    final SchedulingDialog form;

    TimeChangedListener(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        form.selectedIndex=1;
        String min = ""+minute;
        String hour2 = ""+hour;
        if(minute < 10)
            min = "0" + minute;
        if(hour < 10)
            hour2 = "0" + hour;
        form.projectCode = "";
        form.projectCode = hour2+":"+min;
    }
}
