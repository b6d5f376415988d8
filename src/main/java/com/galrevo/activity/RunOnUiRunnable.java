/*
 * Run by the delayed handler in AdminSubmitClickListener; it passes ReloadRunnable to
 * runOnUiThread so that resetForm runs on the UI thread.
 */
package com.galrevo.activity;

class RunOnUiRunnable implements Runnable {

    final AdminSubmitClickListener holder;

    RunOnUiRunnable(AdminSubmitClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.runOnUiThread(new ReloadRunnable(this));
    }
}
