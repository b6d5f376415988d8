package com.galrevo.utils;

/**
 * Pushes the owner's progress value into the dialog on the handler thread.
 */
class DialogProgressUpdater implements Runnable {

    final ProgressTicker owner;

    DialogProgressUpdater(ProgressTicker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.progressDialog.setProgress(owner.owner.progressValue);
    }
}
