/*
 * Opens a date picker for the AlarmDialog when its date button is clicked. The picker allows
 * future dates and passes the choice to DateSelectListener, together with the DateItem that preset
 * it.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.components.DateItem;
import com.galrevo.R;

class DatePickerClickListener2 implements View.OnClickListener {

    final AlarmDialog alarmDialog;

    DatePickerClickListener2(AlarmDialog alarmDialog) {
        this.alarmDialog = alarmDialog;
    }

    @Override
    public void onClick(View view) {

        DatePicker.Builder datePicker = new DatePicker.Builder();
        datePicker.theme(R.style.DialogTheme);
        datePicker.future(true);

        DateItem startDate = new DateItem();

        datePicker.date(startDate.getDay(), startDate.getMonth(),
                startDate.getYear());

        // The cast requires the AlarmDialog's activity to be an AppCompatActivity; any other
        // Activity throws ClassCastException here.
        datePicker.build(new DateSelectListener(this, startDate))
                .show(((AppCompatActivity) alarmDialog.activity).getSupportFragmentManager(), "");
    }
}
