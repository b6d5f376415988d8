package com.galrevo.utils;

class CancelProgressUpdater implements Runnable {
    final CancelProgressRunnable owner;

    CancelProgressUpdater(CancelProgressRunnable cancelProgressRunnable) {
        this.owner = cancelProgressRunnable;
    }

    @Override
    public void run() {
        this.owner.progressDialog.setProgress(this.owner.owner.progressValue);
    }
}
