/*
 * Posted through the owner's handler, so setProgress runs on the handler's thread rather than on
 * the worker.
 */
package com.galrevo.utils;

class ProgressUpdater implements Runnable {
    final ProgressRunnable2 runner;

    ProgressUpdater(ProgressRunnable2 runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        runner.progressDialog.setProgress(runner.owner.progressValue);
    }
}
