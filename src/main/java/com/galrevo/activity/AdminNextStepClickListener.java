package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

/**
 * Moves the order form from step one to step two once the support section is valid.
 */
class AdminNextStepClickListener implements View.OnClickListener {

    final AdminAddOrderActivity activity;

    AdminNextStepClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing changes unless validation passes, so the user stays on step one.
        if (activity.validateSupportSection()) {
            activity.step1Layout.setVisibility(View.GONE);
            activity.step2Layout.setVisibility(View.VISIBLE);
            activity.step3Layout.setVisibility(View.GONE);

            // Step one is shown done, step two current, and step three plain with no icon.
            activity.step1Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));
            activity.step2Mark.setImageResource(R.mipmap.ic_current_step);
            activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
            activity.step3Mark.setImageResource(0);
            activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

            // Only the first two containers are recolored; step three's container keeps its color.
            activity.step1Container.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
            activity.step2Container.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        }
    }
}
