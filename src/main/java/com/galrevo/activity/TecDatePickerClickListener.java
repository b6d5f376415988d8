package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

// Opens the date picker dialog set to today's date.
class TecDatePickerClickListener implements View.OnClickListener {

    final TecAddOrderActivity activity;

    TecDatePickerClickListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Records that the date picker was opened.
        activity.dateSelectedIndex = 1;

        final c.a.a.a_2.a_3 dpb = new c.a.a.a_2.a_3();
        dpb.a(R.style.DialogTheme);
        dpb.a(true);

        com.alirezaafkar.sundatepicker.components.a_2 persianDatePicker = new com.alirezaafkar.sundatepicker.components.a_2();
        // Starts the dialog at the picker's current date.
        dpb.a(persianDatePicker.d(), persianDatePicker.i(), persianDatePicker.j());

        // The empty tag means the dialog cannot be found by tag later.
        dpb.a(new DatePickedListener(this, persianDatePicker)).a(activity.getSupportFragmentManager(), "");
    }
}
