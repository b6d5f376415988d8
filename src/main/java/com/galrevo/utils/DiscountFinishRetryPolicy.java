package com.galrevo.utils;

/**
 * Fixed 50000 ms timeout and count; its error hook rethrows.
 */
class DiscountFinishRetryPolicy implements c.b.a.u {

    final ProjectPaymentHelper owner;

    DiscountFinishRetryPolicy(ProjectPaymentHelper owner) {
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
