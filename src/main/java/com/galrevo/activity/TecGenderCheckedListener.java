package com.galrevo.activity;

import android.widget.RadioGroup;

import com.galrevo.R;

class TecGenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TecAddOrderActivity activity;

    TecGenderCheckedListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the Persian gender label for the checked button. Other ids leave the gender
     * unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // find which radio button is selected
        switch (checkedId) {
            case R.id.rdb_male:
                activity.gender = "آقا";
                break;
            case R.id.rdb_female:
                activity.gender = "خانم";
                break;
            case R.id.rdb_both:
                activity.gender = "مهم نیست";
                break;
        }
    }
}
