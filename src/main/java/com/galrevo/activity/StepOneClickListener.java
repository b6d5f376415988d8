/*
 * Returns TecAddOrderActivity to the first of its three steps and resets the progress indicator.
 * Only the step-one layout stays visible, step one is marked current, and steps two and three lose
 * their icons. Both connector bars go back to the primary dark color, undoing the done styling
 * that the step-two listener applies.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class StepOneClickListener implements View.OnClickListener {
    final TecAddOrderActivity activity;

    StepOneClickListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.step1Layout.setVisibility(View.VISIBLE);
        activity.step2Layout.setVisibility(View.GONE);
        activity.step3Layout.setVisibility(View.GONE);
        activity.step1Mark.setImageResource(R.mipmap.ic_current_step);
        activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
        // An image resource of 0 clears the icon, leaving only the plain step background.
        activity.step2Mark.setImageResource(0);
        activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
        activity.step3Mark.setImageResource(0);
        activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
        activity.step1Bar.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        activity.step2Bar.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));

    }
}
