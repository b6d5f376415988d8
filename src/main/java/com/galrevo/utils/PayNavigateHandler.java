package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-looper handler used to post the finishing step after payment.
 */
class PayNavigateHandler extends Handler {

    final PaymentResponseListener owner;

    PayNavigateHandler(PaymentResponseListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
