package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

class MainNavigationHandler extends Handler {
    final ChangePasswordResponseListener owner;

    MainNavigationHandler(ChangePasswordResponseListener changePasswordResponseListener,
                          Looper looper) {
        super(looper);
        this.owner = changePasswordResponseListener;
    }
}
