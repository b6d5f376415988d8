package com.galrevo.utils;

/**
 * Copies the owner's progressValue into the spinner and runs on the UI thread.
 */
class ProgressUpdateRunnable implements Runnable {
    final PaymentProgressRunnable owner;

    ProgressUpdateRunnable(PaymentProgressRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.progressDialog.setProgress(owner.factorDialog.progressValue);
    }
}
