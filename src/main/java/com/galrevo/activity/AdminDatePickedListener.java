package com.galrevo.activity;

import java.util.Calendar;

/**
 * Receives the picked date, stores its formatted form on the order activity and shows it.
 */
class AdminDatePickedListener implements c.a.a.c.b_2 {
    final AdminDatePickerClickListener owner;
    final com.alirezaafkar.sundatepicker.components.a_2 picker;

    AdminDatePickedListener(AdminDatePickerClickListener owner, com.alirezaafkar.sundatepicker.components.a_2 picker) {
        this.owner = owner;
        this.picker = picker;
    }

    @Override
    public void a(int i, Calendar calendar, int year, int month, int day) {
        // The picker is updated first, so the string read back reflects the newly picked day.
        picker.a(year, month, day);
        owner.activity.selectedDate = picker.c();
        owner.activity.dateText.setText(owner.activity.selectedDate);
    }
}
