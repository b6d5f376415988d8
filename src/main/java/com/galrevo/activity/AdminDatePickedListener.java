package com.galrevo.activity;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

/**
 * Receives the picked date, stores its formatted form on the order activity and shows it.
 */
class AdminDatePickedListener implements DateSetListener {
    final AdminDatePickerClickListener parent;
    final DateItem datePicker;

    AdminDatePickedListener(AdminDatePickerClickListener parent, DateItem datePicker) {
        this.parent = parent;
        this.datePicker = datePicker;
    }

    @Override
    public void onDateSet(int dialogId, Calendar calendar, int day, int month, int year) {
        // The picker is updated first, so the string read back reflects the newly picked day.
        datePicker.setDate(day, month, year);
        parent.activity.selectedDate = datePicker.getDate();
        parent.activity.dateText.setText(parent.activity.selectedDate);
    }
}
