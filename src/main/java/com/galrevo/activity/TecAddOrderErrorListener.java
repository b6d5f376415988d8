package com.galrevo.activity;

class TecAddOrderErrorListener implements c.b.a.s.a_2 {
    final TecAddOrderActivity activity;

    TecAddOrderErrorListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void a(c.b.a.x error) {

    }
}
