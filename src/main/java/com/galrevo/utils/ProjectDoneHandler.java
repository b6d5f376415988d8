package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-looper handler for the delayed redirect after a project is completed.
 */
class ProjectDoneHandler extends Handler {

    final DiscountFinishResponseListener owner;

    ProjectDoneHandler(DiscountFinishResponseListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
