package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class DatePickerClickListener implements View.OnClickListener {
    final SchedulingDialog form;

    DatePickerClickListener(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public void onClick(View view) {
        c.a.a.a_2.a_3 datePickerDialog = new c.a.a.a_2.a_3();
        datePickerDialog.a(R.style.DialogTheme);
        datePickerDialog.a(true);
        com.alirezaafkar.sundatepicker.components.a_2 cal = new com.alirezaafkar.sundatepicker.components.a_2();
        datePickerDialog.a(cal.d(),cal.i(),cal.j());
        datePickerDialog.a(new DateSelectedListener(this,cal)).a(((androidx.appcompat.app.AppCompatActivity)form.activity).getSupportFragmentManager(), "");
    }
}
