/*
 * Turns a picked date into AlarmDialog state. It zero-pads month and day into pickedDate for the
 * date button, passes the numbers through JalaliCalendar, and stores the resulting year,
 * zero-based month and day with dateChosen set to 1.
 */
package com.galrevo.utils;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

class DateSelectListener implements DateSetListener {
    final DateItem dateItem;
    final DatePickerClickListener2 clickListener;

    @Override
    public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
        dateItem.setDate(day, month, year);

        clickListener.alarmDialog.gregorianDate = dateItem.getDate();

        // datePicker.getDate() must return "y-m-d". Anything else throws on parse or on the index.
        String[] dateParts = clickListener.alarmDialog.gregorianDate.split("-");
        int yearVal = Integer.parseInt(dateParts[0]);
        int monthVal = Integer.parseInt(dateParts[1]);
        int dayVal = Integer.parseInt(dateParts[2]);

        // Pads single digits, so month 3 and day 7 become "03" and "07"; two-digit values pass
        // unchanged.
        String monthStr = "" + monthVal;
        String dayStr = "" + dayVal;
        if (monthVal < 10) monthStr = "0" + monthVal;
        if (dayVal < 10) dayStr = "0" + dayVal;
        clickListener.alarmDialog.pickedDate = yearVal + "-" + monthStr + "-" + dayStr;
        clickListener.alarmDialog.dateButton.setText(clickListener.alarmDialog.pickedDate);

        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        jalaliCalendar.setDate(yearVal, monthVal, dayVal);
        // gregorianDate is overwritten with JalaliCalendar's string, which the split below also
        // expects as three dash-separated numbers.
        clickListener.alarmDialog.gregorianDate = jalaliCalendar.toString();
        clickListener.alarmDialog.dateChosen = 1;

        String[] gregorianParts = clickListener.alarmDialog.gregorianDate.split("-");

        clickListener.alarmDialog.year = Integer.parseInt(gregorianParts[0]);
        clickListener.alarmDialog.day = Integer.parseInt(gregorianParts[2]);
        // Month is stored minus one, so a parsed 3 is kept as 2.
        clickListener.alarmDialog.month = Integer.parseInt(gregorianParts[1]) - 1;
    }

    DateSelectListener(DatePickerClickListener2 owner, DateItem dateItem) {
        this.clickListener = owner;
        this.dateItem = dateItem;
    }
}
