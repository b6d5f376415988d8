package com.galrevo.utils;

class CancelProgressUpdater implements Runnable {
    final CancelProgressRunnable owner;

    CancelProgressUpdater(CancelProgressRunnable cancelProgressRunnable) {
        this.owner = cancelProgressRunnable;
    }

    @Override
    public void run() {
        CancelProgressRunnable cancelProgressRunnable = this.owner;
        cancelProgressRunnable.progressDialog.setProgress(cancelProgressRunnable.dialogOwner.progressValue);
    }
}
