package com.galrevo.activity;

class TecItemErrorListener implements c.b.a.s.a_2 {

    final TecAddOrderActivity activity;

    TecItemErrorListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Failures are ignored; the item list stays as it was.
     */
    @Override
    public void a(c.b.a.x error) {
    }
}
