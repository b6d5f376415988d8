package com.galrevo.utils;

class ChangePasswordRetryPolicy implements c.b.a.u {
    final ChangePasswordDialog owner;

    ChangePasswordRetryPolicy(ChangePasswordDialog owner){
        this.owner=owner;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x volleyError) throws c.b.a.x {
        throw volleyError;
    }

    @Override
    public int b() {
        return 50000;
    }
}
