package com.galrevo.utils;

class SubmitProgressUpdater implements Runnable {
    final SubmitProgressRunnable owner;

    SubmitProgressUpdater(SubmitProgressRunnable submitProgressRunnable) {
        this.owner = submitProgressRunnable;
    }

    @Override
    public void run() {
        this.owner.progressDialog.setProgress(this.owner.owner.progressValue);
    }
}
