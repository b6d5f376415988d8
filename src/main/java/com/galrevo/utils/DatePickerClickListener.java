/*
 * Opens the DatePicker with future dates allowed, starting from the date a fresh DateItem holds.
 * It passes that same DateItem to DateSelectedListener, which writes the chosen date into the
 * form.
 */
package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.components.DateItem;
import com.galrevo.R;

class DatePickerClickListener implements View.OnClickListener {
    final SchedulingDialog form;

    DatePickerClickListener(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public void onClick(View view) {
        DatePicker.Builder datePicker = new DatePicker.Builder();
        datePicker.theme(R.style.DialogTheme);
        datePicker.future(true);
        DateItem startDate = new DateItem();
        datePicker.date(startDate.getDay(),startDate.getMonth(),startDate.getYear());
        // form.activity must be an AppCompatActivity; any other Activity throws ClassCastException
        // at this cast.
        datePicker.build(new DateSelectedListener(this,startDate)).show(((AppCompatActivity)form.activity).getSupportFragmentManager(), "");
    }
}
