package com.galrevo.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Reacts to a choice in the major list by reloading the support options and setting the gender
 * section.
 */
class AdminOrderItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final AdminAddOrderActivity activity;

    AdminOrderItemSelectedListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored as the display text of the chosen item; the item request sends this same string.
        activity.majorName = parent.getItemAtPosition(position).toString();
        // Cleared before loading so options from the previous major are not kept.
        activity.supportSelections = new ArrayList<>();
        activity.loadMajors();

        // Only this exact text shows the gender choice; every other major hides it and forces the
        // code to "N".
        if (activity.majorName.equals("نظافت ساختمان")) {
            activity.genderLayout.setVisibility(View.VISIBLE);
            activity.bothRadio.setChecked(true);
        } else {
            activity.genderLayout.setVisibility(View.GONE);
            activity.genderCode = "N";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
