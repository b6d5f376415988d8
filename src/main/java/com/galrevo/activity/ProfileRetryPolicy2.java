package com.galrevo.activity;

import c.b.a.u;
import c.b.a.x;

class ProfileRetryPolicy2 implements u {

    final ProfileActivity activity;

    ProfileRetryPolicy2(ProfileActivity profileActivity) {
        activity = profileActivity;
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
