package com.galrevo.activity;

class TecSubmitErrorListener implements c.b.a.s.a_2 {

    final TecAddOrderActivity activity;

    TecSubmitErrorListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
    }
}
