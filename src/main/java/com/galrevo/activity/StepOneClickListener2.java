/*
 * Moves TecAddOrderActivity's order wizard from step one to step two, but only when
 * validateSupport returns true. Only the step two layout is shown. Step one is marked done, step
 * two current and step three blank. The first connector bar takes the success color.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class StepOneClickListener2 implements View.OnClickListener {
    final TecAddOrderActivity activity;

    StepOneClickListener2(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If validation fails, the click changes no view.
        if (activity.validateSupport() == true) {

            activity.step1Layout.setVisibility(View.GONE);
            activity.step2Layout.setVisibility(View.VISIBLE);
            activity.step3Layout.setVisibility(View.GONE);

            activity.step1Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));


            activity.step2Mark.setImageResource(R.mipmap.ic_current_step);
            activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));


            // Resource id 0 clears any icon step three had, leaving only its plain background.
            activity.step3Mark.setImageResource(0);
            activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

            activity.step1Bar.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
            // The second bar is reset to the primary dark color, since step two is not yet
            // finished.
            activity.step2Bar.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        }
    }
}
