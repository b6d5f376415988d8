package com.galrevo.activity;

import android.view.View;
import android.widget.AdapterView;

class TecSpinnerItemListener implements AdapterView.OnItemSelectedListener {

    final TecAddOrderActivity activity;

    TecSpinnerItemListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View view, final int position,
                               long id) {
        // The picked entry is stored as pendingTime, which the order request sends as "time".
        activity.pendingTime = spinner.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
