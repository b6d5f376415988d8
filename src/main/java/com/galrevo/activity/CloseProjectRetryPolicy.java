package com.galrevo.activity;

/**
 * Returns the fixed value 50000 from both a() and b(). The error passed to a(error) is rethrown.
 */
class CloseProjectRetryPolicy implements c.b.a.u {
    final TheProjectActivity activity;

    CloseProjectRetryPolicy(TheProjectActivity activity) {
        this.activity = activity;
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
