package com.galrevo.activity;

import c.b.a.u;
import c.b.a.x;

class MyProjectsRetryPolicy implements u {
    final MyProjectsActivity activity;

    MyProjectsRetryPolicy(MyProjectsActivity activity) {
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
    public void a(x volleyError) throws x {
        throw volleyError;
    }
}
