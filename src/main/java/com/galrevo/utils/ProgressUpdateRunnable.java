package com.galrevo.utils;

/**
 * Copies the owner's progressStatus into the spinner and runs on the UI thread.
 */
class ProgressUpdateRunnable implements Runnable {
    final FactorProgressTicker owner;

    ProgressUpdateRunnable(FactorProgressTicker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.progressDialog.setProgress(owner.factorDialog.progressStatus);
    }
}
