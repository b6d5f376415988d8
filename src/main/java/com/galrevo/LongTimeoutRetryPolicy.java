package com.galrevo;

import c.b.a.u;
import c.b.a.x;

// Fixed 50 second values; a retry error is rethrown, so the request fails
class LongTimeoutRetryPolicy implements u {
    final MainActivity activity;

    LongTimeoutRetryPolicy(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(x x) throws x {
        throw x;
    }

    @Override
    public int b() {
        return 50000;
    }
}
