/*
 * Returns the admin order form to step one. Only the first layout is shown, step one gets the
 * current-step icon, every mark gets the plain step background, and both containers go back to the
 * primary dark colour.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

// Shows the first step.
class AdminStepOneClickListener implements View.OnClickListener {

    final AdminAddOrderActivity activity;

    AdminStepOneClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.step1Layout.setVisibility(View.VISIBLE);
        activity.step2Layout.setVisibility(View.GONE);
        activity.step3Layout.setVisibility(View.GONE);

        activity.step1Mark.setImageResource(R.mipmap.ic_current_step);
        activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
        // Resource id 0 clears the image, so steps two and three show only their background.
        activity.step2Mark.setImageResource(0);
        activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
        activity.step3Mark.setImageResource(0);
        activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

        // Resets colours that the step-two and send-order listeners may have set to the success
        // colour.
        activity.step1Container.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        activity.step2Container.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }
}
