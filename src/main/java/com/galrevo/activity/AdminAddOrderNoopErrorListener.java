package com.galrevo.activity;

/**
 * Error callback that ignores all errors.
 */
class AdminAddOrderNoopErrorListener implements c.b.a.s.a_2 {
    final AdminAddOrderActivity activity;

    AdminAddOrderNoopErrorListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x arg0) {
    }
}
