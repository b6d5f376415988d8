/*
 * Moves TecAddOrderActivity to the second of its three steps. Only the step-two layout is visible,
 * step one is shown as done, step two as current and step three as empty. Only the first connector
 * bar takes the success color, because just one step has been completed.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class StepTwoClickListener implements View.OnClickListener {
    final TecAddOrderActivity activity;

    StepTwoClickListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.step1Layout.setVisibility(View.GONE);
        activity.step2Layout.setVisibility(View.VISIBLE);
        activity.step3Layout.setVisibility(View.GONE);

        // Step one gets the done icon together with the done background, replacing the
        // current-step styling.
        activity.step1Mark.setImageResource(R.mipmap.ic_step_done_white);
        activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));

        activity.step2Mark.setImageResource(R.mipmap.ic_current_step);
        activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

        activity.step3Mark.setImageResource(0);
        activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

        // The bar after step one turns to the success color, while the bar after step two stays
        // primary dark until step three is reached.
        activity.step1Bar.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
        activity.step2Bar.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }
}
