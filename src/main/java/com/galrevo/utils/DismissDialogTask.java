package com.galrevo.utils;

class DismissDialogTask implements Runnable {
    final SubmitResponseListener owner;

    DismissDialogTask(SubmitResponseListener submitResponseListener) {
        this.owner = submitResponseListener;
    }

    @Override
    public void run() {
        this.owner.alertDialog.dismiss();
    }
}
