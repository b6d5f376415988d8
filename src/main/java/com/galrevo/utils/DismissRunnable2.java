/*
 * Runnable that dismisses the save listener's AlertDialog when the delayed post runs.
 */
package com.galrevo.utils;

class DismissRunnable2 implements Runnable {
    final AlarmSaveClickListener owner;

    DismissRunnable2(AlarmSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.alertDialog.dismiss();
    }
}
