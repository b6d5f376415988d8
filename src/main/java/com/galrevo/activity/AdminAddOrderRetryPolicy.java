package com.galrevo.activity;

/**
 * Returns the same fixed value, 50000, from both int methods, and rethrows the error passed to the
 * void method, so the request fails instead of retrying.
 */
class AdminAddOrderRetryPolicy implements c.b.a.u {
    final AdminAddOrderActivity activity;

    AdminAddOrderRetryPolicy(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x arg0) throws c.b.a.x {
        throw arg0;
    }

    @Override
    public int b() {
        return 50000;
    }
}
