package com.galrevo.activity;

class RefreshRunnable implements Runnable {
    final UiThreadRunnable refresher;

    RefreshRunnable(UiThreadRunnable refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        try {
            refresher.owner.activity.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
