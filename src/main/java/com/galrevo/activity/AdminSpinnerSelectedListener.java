package com.galrevo.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected spinner text as the order note.
 */
class AdminSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    final AdminAddOrderActivity activity;

    AdminSpinnerSelectedListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This text is sent as the "time" parameter of the order request.
        activity.note = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
