package com.galrevo.utils;

/**
 * Fixed 50000 ms timeout and count; its error hook rethrows.
 */
class TimeoutRetryPolicy implements c.b.a.u {

    final ProjectSubmitDialog owner;

    TimeoutRetryPolicy(ProjectSubmitDialog owner) {
        this.owner = owner;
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
    public void a(c.b.a.x error) throws c.b.a.x {
        throw error;
    }

}
