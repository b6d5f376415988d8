package com.galrevo.activity;

/**
 * Pushes the current login progress value into the dialog; meant to run on the handler's thread.
 */
class LoginProgressUpdater implements Runnable {
    final LoginProgressRunnable task;

    LoginProgressUpdater(LoginProgressRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.parent.activity.progressDialog.setProgress(task.parent.activity.progressValue);
    }
}
