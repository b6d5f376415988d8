package com.galrevo.activity;

class UiThreadRunnable implements Runnable {
    final SendOrderClickListener clickListener;

    UiThreadRunnable(SendOrderClickListener sendOrderClickListener) {
        clickListener = sendOrderClickListener;
    }

    @Override
    public void run() {
        clickListener.activity.runOnUiThread(new RefreshRunnable(this));
    }
}
