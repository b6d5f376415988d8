/*
 * Takes the date chosen in the picker and writes it into the shared DateItem. It then stores the
 * date on the scheduling dialog twice: as a zero-padded display string shown on alarmDateButton,
 * and as gregorianDate, converted by JalaliCalendar. Finally it sets dateChosen to 1.
 */
package com.galrevo.utils;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

class DateSelectedListener implements DateSetListener {
    final DatePickerClickListener clickListener;
    final DateItem dateItem;

    DateSelectedListener(DatePickerClickListener clickListener,DateItem dateItem){
        this.clickListener=clickListener;
        this.dateItem=dateItem;
    }

    @Override
    public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
        dateItem.setDate(day,month,year);
        // This raw value only feeds the split below; it is replaced at the end by the converted
        // date.
        clickListener.form.gregorianDate = dateItem.getDate();
        // getDate() must yield at least three hyphen-separated integers in year-month-day order;
        // otherwise indexing or parsing throws.
        final String[] dateCollection = clickListener.form.gregorianDate.split("-");
        int perYear = Integer.parseInt(dateCollection[0]);
        int perMonth = Integer.parseInt(dateCollection[1]);
        int perDay = Integer.parseInt(dateCollection[2]);
        String monthStr = ""+perMonth;
        String dayStr = ""+perDay;
        // Month and day are padded to two digits but the year is not, so 1400, 3, 5 gives
        // "1400-03-05".
        if(perMonth < 10)
            monthStr = "0"+perMonth;
        if(perDay < 10)
            dayStr = "0"+perDay;
        clickListener.form.pickedDate = perYear+"-"+monthStr+"-"+dayStr;
        clickListener.form.alarmDateButton.setText(clickListener.form.pickedDate);
        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        jalaliCalendar.setDate(perYear,perMonth,perDay);
        clickListener.form.gregorianDate = jalaliCalendar.toString();
        clickListener.form.dateChosen = 1;
    }
}
