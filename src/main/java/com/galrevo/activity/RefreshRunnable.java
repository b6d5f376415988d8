/*
 * Resets the form of the activity reached through the refresher's click listener; any exception is
 * printed and swallowed, so run never throws.
 */
package com.galrevo.activity;

class RefreshRunnable implements Runnable {
    final UiThreadRunnable refresher;

    RefreshRunnable(UiThreadRunnable refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        try {
            refresher.clickListener.activity.resetForm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
