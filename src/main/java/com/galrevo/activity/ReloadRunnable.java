/*
 * Calls resetForm on the admin order activity from the UI thread, handed over by RunOnUiRunnable;
 * any exception is only printed.
 */
package com.galrevo.activity;

class ReloadRunnable implements Runnable {

    final RunOnUiRunnable parent;

    ReloadRunnable(RunOnUiRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            parent.holder.activity.resetForm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
