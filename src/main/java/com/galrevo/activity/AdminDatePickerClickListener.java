package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

/**
 * Opens the date picker for the order date.
 */
class AdminDatePickerClickListener implements View.OnClickListener {
    final AdminAddOrderActivity activity;

    AdminDatePickerClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks which date is being chosen before the dialog opens.
        activity.dateChoiceState = 1;

        c.a.a.a_2.a_3 datePickerBuilder = new c.a.a.a_2.a_3();
        datePickerBuilder.a(R.style.DialogTheme);
        datePickerBuilder.a(true);

        com.alirezaafkar.sundatepicker.components.a_2 picker = new com.alirezaafkar.sundatepicker.components.a_2();
        // The dialog opens on the values from a freshly created picker.
        datePickerBuilder.a(picker.d(), picker.i(), picker.j());

        // The picker is passed to the listener so the chosen date can be formatted with it.
        datePickerBuilder.a(new AdminDatePickedListener(this, picker)).a(activity.getSupportFragmentManager(), "");
    }
}
