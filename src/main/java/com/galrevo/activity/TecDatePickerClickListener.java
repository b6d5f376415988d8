/*
 * Hands the chosen day to DatePickedListener together with the same DateItem, which then writes
 * pendingDate and dateText; future dates are enabled in the picker.
 */
package com.galrevo.activity;

import android.view.View;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.components.DateItem;
import com.galrevo.R;

// Opens the date picker dialog set to today's date.
class TecDatePickerClickListener implements View.OnClickListener {

    final TecAddOrderActivity activity;

    TecDatePickerClickListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // dateSelectedIndex becomes 1 on every click, even if the dialog is then dismissed without
        // a date.
        activity.dateSelectedIndex = 1;

        final DatePicker.Builder dpb = new DatePicker.Builder();
        dpb.theme(R.style.DialogTheme);
        dpb.future(true);

        // A new DateItem holds the current date, so the dialog opens on today, and the same object
        // later formats the picked date.
        DateItem dateItem = new DateItem();
        dpb.date(dateItem.getDay(), dateItem.getMonth(), dateItem.getYear());

        dpb.build(new DatePickedListener(this, dateItem)).show(activity.getSupportFragmentManager(), "");
    }
}
