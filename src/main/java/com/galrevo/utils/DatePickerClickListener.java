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
        DatePicker.Builder datePickerDialog = new DatePicker.Builder();
        datePickerDialog.theme(R.style.DialogTheme);
        datePickerDialog.future(true);
        DateItem cal = new DateItem();
        datePickerDialog.date(cal.getDay(),cal.getMonth(),cal.getYear());
        datePickerDialog.build(new DateSelectedListener(this,cal)).show(((AppCompatActivity)form.activity).getSupportFragmentManager(), "");
    }
}
