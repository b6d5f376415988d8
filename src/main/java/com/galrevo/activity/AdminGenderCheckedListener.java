/*
 * Writes a Persian label into the add-order activity's shared genderCode field whenever a
 * different gender radio button is checked.
 */
package com.galrevo.activity;

import android.widget.RadioGroup;

import com.galrevo.R;

class AdminGenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final AdminAddOrderActivity activity;

    AdminGenderCheckedListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any id other than the three buttons leaves genderCode as it was, so the previous value
        // stays.
        switch (checkedId) {
            case R.id.rdb_male:
                activity.genderCode = "آقا";
                break;
            case R.id.rdb_female:
                activity.genderCode = "خانم";
                break;
            case R.id.rdb_both:
                activity.genderCode = "مهم نیست";
                break;
        }
    }
}
