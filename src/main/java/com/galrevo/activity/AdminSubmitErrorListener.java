package com.galrevo.activity;

class AdminSubmitErrorListener implements c.b.a.s.a_2 {

    final AdminAddOrderActivity activity;

    AdminSubmitErrorListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
    }
}
