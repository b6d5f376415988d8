package com.galrevo.activity;

import java.util.Calendar;

// Stores the picked date and shows it.
class DatePickedListener implements c.a.a.c.b_2 {

    final TecDatePickerClickListener parent;
    final com.alirezaafkar.sundatepicker.components.a_2 datePicker;

    DatePickedListener(TecDatePickerClickListener parent, com.alirezaafkar.sundatepicker.components.a_2 datePicker) {
        this.parent = parent;
        this.datePicker = datePicker;
    }

    @Override
    public void a(int dialogId, Calendar calendar, int year, int month, int day) {
        // The picker is set to the chosen date so c() returns it as text.
        datePicker.a(year, month, day);
        // pendingDate is sent as the order's "date" field.
        parent.activity.pendingDate = datePicker.c();
        parent.activity.dateText.setText(parent.activity.pendingDate);
    }
}
