package com.galrevo.utils;

import java.util.Calendar;

class DateSelectedListener implements c.a.a.c.b_2 {
    final DatePickerClickListener form;
    final com.alirezaafkar.sundatepicker.components.a_2 picker;

    DateSelectedListener(DatePickerClickListener form,com.alirezaafkar.sundatepicker.components.a_2 picker){
        this.form=form;
        this.picker=picker;
    }

    @Override
    public void a(int id, Calendar calendar, int year, int month, int day) {
        picker.a(year,month,day);
        form.form.dateText = picker.c();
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
