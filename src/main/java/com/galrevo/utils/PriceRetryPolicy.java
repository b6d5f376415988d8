package com.galrevo.utils;

/**
 * Uses a 50000 ms timeout and a retry count of 50000, and the retry hook rethrows.
 */
class PriceRetryPolicy implements c.b.a.u {
    final ProjectSuggestionHelper priceDialog;

    PriceRetryPolicy(ProjectSuggestionHelper owner) {
        this.priceDialog = owner;
    }

    @Override
    public int a() { return 50000; }

    @Override
    public void a(c.b.a.x volleyError) throws c.b.a.x { throw volleyError; }

    @Override
    public int b() { return 50000; }
}
