package com.galrevo.utils;

/**
 * Copies the owner's current progress to the dialog; posted to the UI thread.
 */
class ProgressBarUpdater implements Runnable {

    final ProgressRunnable owner;

    ProgressBarUpdater(ProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.progressDialog.setProgress(owner.owner.progressValue);
    }
}
