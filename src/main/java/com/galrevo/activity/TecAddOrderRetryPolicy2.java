package com.galrevo.activity;

class TecAddOrderRetryPolicy2 implements c.b.a.u {
    final TecAddOrderActivity activity;

    TecAddOrderRetryPolicy2(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // Both values are 50000, and the error method rethrows.
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    /**
     * Errors reported here are rethrown.
     */
    @Override
    public void a(c.b.a.x error) throws c.b.a.x {
        throw error;
    }
}
