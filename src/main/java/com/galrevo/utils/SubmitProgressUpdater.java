package com.galrevo.utils;

class SubmitProgressUpdater implements Runnable {
    final SubmitProgressRunnable owner;

    SubmitProgressUpdater(SubmitProgressRunnable submitProgressRunnable) {
        this.owner = submitProgressRunnable;
    }

    @Override
    public void run() {
        SubmitProgressRunnable submitProgressRunnable = this.owner;
        submitProgressRunnable.progressDialog.setProgress(submitProgressRunnable.owner.attempts);
    }
}
