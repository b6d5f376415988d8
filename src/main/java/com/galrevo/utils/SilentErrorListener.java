package com.galrevo.utils;

/**
 * Payment network errors are ignored and no message is shown.
 */
class SilentErrorListener implements c.b.a.s.a_2 {

    final PaymentDialog owner;

    SilentErrorListener(PaymentDialog owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
