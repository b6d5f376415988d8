package com.galrevo.activity;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

// Stores the picked date and shows it.
class DatePickedListener implements DateSetListener {

    final TecDatePickerClickListener parent;
    final DateItem datePicker;

    DatePickedListener(TecDatePickerClickListener parent, DateItem datePicker) {
        this.parent = parent;
        this.datePicker = datePicker;
    }

    @Override
    public void onDateSet(int dialogId, Calendar calendar, int day, int month, int year) {
        // The picker is set to the chosen date so getDate() returns it as text.
        datePicker.setDate(day, month, year);
        // pendingDate is sent as the order's "date" field.
        parent.activity.pendingDate = datePicker.getDate();
        parent.activity.dateText.setText(parent.activity.pendingDate);
    }
}
