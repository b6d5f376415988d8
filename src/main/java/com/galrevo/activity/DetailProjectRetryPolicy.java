package com.galrevo.activity;

/**
 * Returns the fixed value 50000 from both int methods and rethrows any error passed in.
 */
class DetailProjectRetryPolicy implements c.b.a.u {
    final DetailProjectActivity activity;

    DetailProjectRetryPolicy(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x arg0) throws c.b.a.x {
        throw arg0;
    }

    @Override
    public int b() {
        return 50000;
    }
}
