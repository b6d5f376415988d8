package com.galrevo.utils;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

class DateSelectListener implements DateSetListener {
    final DateItem datePicker;
    final DatePickerClickListener2 dateHandler;

    /**
     * Turns the picked date into padded text for the button, then converts it through
     * JalaliCalendar into the stored fields.
     */
    @Override
    public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
        datePicker.setDate(day, month, year);

        dateHandler.alarmDialog.date = datePicker.getDate();

        // datePicker.getDate() must return "y-m-d". Anything else throws on parse or on the index.
        String[] dateParts = dateHandler.alarmDialog.date.split("-");
        int yearVal = Integer.parseInt(dateParts[0]);
        int monthVal = Integer.parseInt(dateParts[1]);
        int dayVal = Integer.parseInt(dateParts[2]);

        String monthStr = "" + monthVal;
        String dayStr = "" + dayVal;
        if (monthVal < 10) monthStr = "0" + monthVal;
        if (dayVal < 10) dayStr = "0" + dayVal;
        // Pads month and day for display, for example 1402-3-7 becomes "1402-03-07".
        dateHandler.alarmDialog.timeText = yearVal + "-" + monthStr + "-" + dayStr;
        dateHandler.alarmDialog.dateButton.setText(dateHandler.alarmDialog.timeText);

        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        jalaliCalendar.setDate(yearVal, monthVal, dayVal);
        // The date is replaced by JalaliCalendar's toString, which is parsed again as "y-m-d".
        dateHandler.alarmDialog.date = jalaliCalendar.toString();
        dateHandler.alarmDialog.dateChosen = 1;

        String[] gregorianParts = dateHandler.alarmDialog.date.split("-");

        dateHandler.alarmDialog.year = Integer.parseInt(gregorianParts[0]);
        dateHandler.alarmDialog.day = Integer.parseInt(gregorianParts[2]);
        // The month is stored zero-based, as java.util.Calendar expects, so 3 becomes 2.
        dateHandler.alarmDialog.month = Integer.parseInt(gregorianParts[1]) - 1;
    }

    DateSelectListener(DatePickerClickListener2 owner, DateItem datePicker) {
        this.dateHandler = owner;
        this.datePicker = datePicker;
    }
}
