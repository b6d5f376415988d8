package com.galrevo.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevo.R;

class DatePickerClickListener2 implements View.OnClickListener {

    final AlarmDialog alarmDialog;

    DatePickerClickListener2(AlarmDialog alarmDialog) {
        this.alarmDialog = alarmDialog;
    }

    @Override
    public void onClick(View view) {

        // Opens the date picker themed with DialogTheme, starting at the current date. The chosen
        // date goes to DateSelectListener.
        c.a.a.a_2.a_3 datePicker = new c.a.a.a_2.a_3();
        datePicker.a(R.style.DialogTheme);
        datePicker.a(true);

        com.alirezaafkar.sundatepicker.components.a_2 startDate = new com.alirezaafkar.sundatepicker.components.a_2();

        datePicker.a(startDate.d(), startDate.i(),
                startDate.j());

        // The cast assumes the dialog's activity is an AppCompatActivity; any other activity
        // throws ClassCastException here.
        datePicker.a(new DateSelectListener(this, startDate))
                .a(((AppCompatActivity) alarmDialog.activity).getSupportFragmentManager(), "");
    }
}
