/*
 * Acts only when the activity's validateAllFields succeeds; otherwise the click changes nothing.
 * It shares the activity's step layouts, step marks and step containers with the other step
 * listeners, and each of them repaints the whole set into one step's state.
 */
package com.galrevo.activity;

import android.view.View;

import com.galrevo.R;

// Moves to the third step once all fields are valid.
class AdminSendOrderClickListener implements View.OnClickListener {

    final AdminAddOrderActivity activity;

    AdminSendOrderClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateAllFields()) {
            // Only step three's layout stays visible, and both earlier steps are hidden.
            activity.step1Layout.setVisibility(View.GONE);
            activity.step2Layout.setVisibility(View.GONE);
            activity.step3Layout.setVisibility(View.VISIBLE);
            activity.sendStatusText.setText(activity.getResources().getText(R.string.msg_txt_status_send_order).toString());

            // Steps one and two get the done icon and background, and step three gets the
            // current-step icon.
            activity.step1Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step1Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));
            activity.step2Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step2Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));
            activity.step3Mark.setImageResource(R.mipmap.ic_current_step);
            activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));

            // Both step containers take the success colour to show that the first two steps are
            // finished.
            activity.step1Container.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
            activity.step2Container.setBackgroundColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
        }
    }
}
