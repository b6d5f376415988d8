/*
 * Handles the send-order click in TecAddOrderActivity. With a network connection it shows the
 * connected layout, the send animation and success-coloured status text, starts the submission,
 * marks step three as done and closes the activity after a delay; without one it only switches to
 * the no-connection layout.
 */
package com.galrevo.activity;

import android.os.Handler;
import android.view.View;

import com.galrevo.R;

class SendOrderClickListener implements View.OnClickListener {

    final TecAddOrderActivity activity;

    SendOrderClickListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.isNetworkConnected()) {
            activity.connectedLayout.setVisibility(View.VISIBLE);
            activity.noConnectedLayout.setVisibility(View.GONE);

            activity.sendAnimation.setVisibility(View.VISIBLE);

            activity.sendStatusText.setText(activity.getResources().getText(R.string.msg_txt_status_send_order_send).toString());
            activity.sendStatusText.setTextColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
            activity.sendAnimation.playAnimation();
            // Submission is started through a static method that receives the activity and the
            // clicked view.
            TecAddOrderActivity.startSubmit(activity, v);
            activity.step3Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));
            // The click runs on the main thread, so this Handler posts to its looper and finish
            // runs there 2000 ms later.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    activity.finish();
                }
            }, 2000);
        } else {
            activity.connectedLayout.setVisibility(View.GONE);
            activity.noConnectedLayout.setVisibility(View.VISIBLE);
        }


    }
}
