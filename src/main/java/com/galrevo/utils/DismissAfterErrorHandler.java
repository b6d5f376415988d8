package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-looper handler used to post the delayed dismiss after a server error.
 */
class DismissAfterErrorHandler extends Handler {

    final SubmitResponseListener2 owner;

    DismissAfterErrorHandler(SubmitResponseListener2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

}
