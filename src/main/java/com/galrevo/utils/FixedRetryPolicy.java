package com.galrevo.utils;

class FixedRetryPolicy implements c.b.a.u {
    final ProjectReviewDialog owner;

    FixedRetryPolicy(ProjectReviewDialog projectReviewDialog) {
        this.owner = projectReviewDialog;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x error) throws c.b.a.x {
        throw error;
    }

    @Override
    public int b() {
        return 50000;
    }
}
