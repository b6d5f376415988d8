package com.galrevo.utils;

/**
 * Retry policy that reports a fixed 50000 ms timeout and a count of 50000; its error hook
 * rethrows, so the request fails.
 */
class PayConfirmRetryPolicy implements c.b.a.u {

    final ProjectPaymentHelper owner;

    PayConfirmRetryPolicy(ProjectPaymentHelper owner) {
        this.owner = owner;
    }


    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x error) throws c.b.a.x {
        throw error;
    }
}
