package com.galrevo.activity;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

/**
 * Receives the picked date, stores its formatted form on the order activity and shows it.
 */
class AdminDatePickedListener implements DateSetListener {
    final AdminDatePickerClickListener owner;
    final DateItem picker;

    AdminDatePickedListener(AdminDatePickerClickListener owner, DateItem picker) {
        this.owner = owner;
        this.picker = picker;
    }

    @Override
    public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
        // The picker is updated first, so the string read back reflects the newly picked day.
        picker.setDate(day, month, year);
        owner.activity.selectedDate = picker.getDate();
        owner.activity.dateText.setText(owner.activity.selectedDate);
    }
}
