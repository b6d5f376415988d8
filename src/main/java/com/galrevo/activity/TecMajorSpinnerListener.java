/*
 * Each selection overwrites majorName and clears selectedItems before loadMajors runs, so items
 * always follow the current major.
 */
package com.galrevo.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

// Reloads the items for the chosen major and shows the gender choice only for building cleaning.
class TecMajorSpinnerListener implements AdapterView.OnItemSelectedListener {

    final TecAddOrderActivity activity;

    TecMajorSpinnerListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, final int position,
                               long id) {
        activity.majorName = spinner.getItemAtPosition(position).toString();
        // A fresh list drops the items chosen under the previous major.
        activity.selectedItems = new ArrayList<>();
        activity.loadMajors();

        if (activity.majorName.equals("نظافت ساختمان")) {
            activity.genderLayout.setVisibility(View.VISIBLE);
            // Checking the "both" option sets a default gender each time the layout appears.
            activity.genderBothRadio.setChecked(true);
        } else {
            activity.genderLayout.setVisibility(View.GONE);
            // "N" marks that gender does not apply; TecAddOrderRequest sends this value as "sex".
            activity.gender = "N";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
