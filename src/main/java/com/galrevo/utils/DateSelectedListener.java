package com.galrevo.utils;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

class DateSelectedListener implements DateSetListener {
    final DatePickerClickListener form;
    final DateItem picker;

    DateSelectedListener(DatePickerClickListener form,DateItem picker){
        this.form=form;
        this.picker=picker;
    }

    @Override
    public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
        picker.setDate(day,month,year);
        form.form.dateText = picker.getDate();
        final String[] dateCollection = form.form.dateText.split("-");
        int perYear = Integer.parseInt(dateCollection[0]);
        int perMonth = Integer.parseInt(dateCollection[1]);
        int perDay = Integer.parseInt(dateCollection[2]);
        String month1 = ""+perMonth;
        String day1 = ""+perDay;
        if(perMonth < 10)
            month1 = "0"+perMonth;
        if(perDay < 10)
            day1 = "0"+perDay;
        form.form.projectName = perYear+"-"+month1+"-"+day1;
        form.form.alarmDateButton.setText(form.form.projectName);
        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        jalaliCalendar.setDate(perYear,perMonth,perDay);
        form.form.dateText = jalaliCalendar.toString();
        form.form.dateValid = 1;
        String add = "-";
        final String[] dateCollectionGregion = form.form.dateText.split(add);
    }
}
