/*
 * Shows step two of the admin order form, whatever its name suggests: step one is marked done,
 * step two current and step three blank.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

// Shows the second step.
class AdminStepResetClickListener implements View.OnClickListener {

    final AdminAddOrderActivity activity;

    AdminStepResetClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.step1Layout.setVisibility(View.GONE);
        activity.step2Layout.setVisibility(View.VISIBLE);
        activity.step3Layout.setVisibility(View.GONE);

        activity.step1Mark.setImageResource(R.mipmap.ic_step_done_white);
        activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));
        activity.step2Mark.setImageResource(R.mipmap.ic_current_step);
        activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
        // Clearing step three's icon removes any current or done icon set earlier by the
        // send-order or submit listeners.
        activity.step3Mark.setImageResource(0);
        activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

        // Only the first container turns to the success colour; the second keeps the primary dark
        // colour until step three is reached.
        activity.step1Container.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
        activity.step2Container.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }
}
