package com.galrevo.utils;

/**
 * Closes the submit dialog and leaves the activity open.
 */
class DismissRunnable implements Runnable {

    final SubmitResponseListener2 owner;

    DismissRunnable(SubmitResponseListener2 owner) {
        this.owner = owner;
    }


    @Override
    public void run() {

        owner.dialog.dismiss();
    }
}
