package com.galrevo.activity;

class UiThreadRunnable implements Runnable {
    final SendOrderClickListener clickListener;

    UiThreadRunnable(SendOrderClickListener sendorderclicklistener) {
        clickListener = sendorderclicklistener;
    }

    @Override
    public void run() {
        clickListener.activity.runOnUiThread(new RefreshRunnable(this));
    }
}
