package com.galrevo.utils;

/**
 * Retry settings: a 50000 ms timeout and a retry count of 50000. The retry hook rethrows.
 */
class RewardRetryPolicy implements c.b.a.u {
    final ProjectPaymentHelper owner;

    RewardRetryPolicy(ProjectPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public int a() { return 50000; }

    @Override
    public void a(c.b.a.x volleyError) throws c.b.a.x { throw volleyError; }

    @Override
    public int b() { return 50000; }
}
