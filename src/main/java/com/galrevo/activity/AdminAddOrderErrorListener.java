package com.galrevo.activity;

/**
 * Error callback for an admin order request; errors are ignored.
 */
class AdminAddOrderErrorListener implements c.b.a.s.a_2 {
    final AdminAddOrderActivity activity;

    AdminAddOrderErrorListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x arg0) {
    }
}
