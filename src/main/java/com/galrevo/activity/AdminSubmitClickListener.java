/*
 * Checks connectivity first. When connected it plays the submit animation, calls the activity's
 * static startSubmit and marks step three done, then queues RunOnUiRunnable so ReloadRunnable
 * calls resetForm.
 */
package com.galrevo.activity;

import android.os.Handler;
import android.view.View;

import com.galrevo.R;

// Sends the order when connected and resets the form two seconds later.
class AdminSubmitClickListener implements View.OnClickListener {

    final AdminAddOrderActivity activity;

    AdminSubmitClickListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkConnected()) {
            activity.connectedLayout.setVisibility(View.VISIBLE);
            activity.disconnectedLayout.setVisibility(View.GONE);

            activity.admitAnimation.setVisibility(View.VISIBLE);
            activity.sendStatusText.setText(activity.getResources().getText(R.string.msg_txt_status_send_order_send).toString());
            activity.sendStatusText.setTextColor(activity.getResources().getColor(R.color.snack_bar_success_msg));
            activity.admitAnimation.playAnimation();

            // The done mark is set as soon as startSubmit is called, before any reply;
            // AdminSubmitErrorListener takes it back on failure.
            AdminAddOrderActivity.startSubmit(activity, view);
            activity.step3Mark.setImageResource(R.mipmap.ic_step_done_white);
            activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg_done));

            // The reset is timed from the click alone; nothing here waits for the submit to
            // finish.
            Handler handler = new Handler();
            handler.postDelayed(new RunOnUiRunnable(this), 2000L);
        } else {
            // Without a connection nothing is sent, and only the disconnected layout is shown.
            activity.connectedLayout.setVisibility(View.GONE);
            activity.disconnectedLayout.setVisibility(View.VISIBLE);
        }
    }
}
