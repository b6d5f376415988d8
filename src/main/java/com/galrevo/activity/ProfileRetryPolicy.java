package com.galrevo.activity;

import c.b.a.u;
import c.b.a.x;

class ProfileRetryPolicy implements u {
    final ProfileActivity activity;

    ProfileRetryPolicy(ProfileActivity activity) {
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
