package com.galrevo.utils;

/**
 * Submit errors are ignored silently.
 */
class PaymentSilentErrorListener implements c.b.a.s.a_2 {

    final ProjectSubmitDialog owner;

    PaymentSilentErrorListener(ProjectSubmitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
