package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

class NavigateHandler extends Handler {
    final SubmitResponseListener owner;

    NavigateHandler(SubmitResponseListener submitResponseListener, Looper looper) {
        super(looper);
        this.owner = submitResponseListener;
    }
}
