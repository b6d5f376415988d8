/*
 * Handler bound to the given Looper that also holds the save listener which created it.
 */
package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

class DelayHandler extends Handler {
    final AlarmSaveClickListener owner;

    DelayHandler(AlarmSaveClickListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
