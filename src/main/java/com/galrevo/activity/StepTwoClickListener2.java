/*
 * Moves TecAddOrderActivity's order wizard to step three, but only when validateAll returns true.
 * It shows only the step three layout and sets the send-order status message. Steps one and two
 * are marked done and step three current, and both connector bars take the success color.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

class StepTwoClickListener2 implements View.OnClickListener {
    final TecAddOrderActivity activity;

    StepTwoClickListener2(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If validation fails, every step view keeps its current state.
        if (activity.validateAll() == true) {
            activity.step1Layout.setVisibility(View.GONE);
            activity.step2Layout.setVisibility(View.GONE);
            activity.step3Layout.setVisibility(View.VISIBLE);
            // toString drops any styling the string resource carries, so the status shows plain
            // text.
            activity.sendStatusText.setText(activity.getResources().getText(R.string.msg_txt_status_send_order).toString());

            activity.step1Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));


            activity.step2Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));

            activity.step3Mark.setImageResource(R.mipmap.ic_current_step);
            activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

            activity.step1Bar.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
            activity.step2Bar.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
        }
    }
}
