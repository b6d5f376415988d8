package com.galrevo.activity;

import c.b.a.u;
import c.b.a.x;

class DetailRetryPolicy2 implements u {

    final DetailProjectActivity activity;

    DetailRetryPolicy2(DetailProjectActivity detailProjectActivity) {
        activity = detailProjectActivity;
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
    public void a(x error) throws x {
        throw error;
    }
}
