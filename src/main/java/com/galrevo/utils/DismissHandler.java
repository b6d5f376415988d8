package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

class DismissHandler extends Handler {
    final SubmitResponseListener owner;

    DismissHandler(SubmitResponseListener submitResponseListener, Looper looper) {
        super(looper);
        this.owner = submitResponseListener;
    }
}
