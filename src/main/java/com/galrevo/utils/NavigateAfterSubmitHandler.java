package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-looper handler used only to post the delayed navigation after a successful submit.
 */
class NavigateAfterSubmitHandler extends Handler {

    final SubmitResponseListener2 owner;

    NavigateAfterSubmitHandler(SubmitResponseListener2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
