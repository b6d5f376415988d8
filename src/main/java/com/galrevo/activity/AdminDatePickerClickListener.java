package com.galrevo.activity;

import android.view.View;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.components.DateItem;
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
        // Records that the date picker was opened; validateDate only checks this flag.
        activity.dateChoiceState = 1;

        DatePicker.Builder datePickerBuilder = new DatePicker.Builder();
        datePickerBuilder.theme(R.style.DialogTheme);
        datePickerBuilder.future(true);

        DateItem picker = new DateItem();
        // The dialog opens on the values from a freshly created picker.
        datePickerBuilder.date(picker.getDay(), picker.getMonth(), picker.getYear());

        // The picker is passed to the listener so the chosen date can be formatted with it.
        datePickerBuilder.build(new AdminDatePickedListener(this, picker)).show(activity.getSupportFragmentManager(), "");
    }
}
