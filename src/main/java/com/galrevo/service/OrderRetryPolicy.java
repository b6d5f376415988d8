package com.galrevo.service;

import c.b.a.u;
import c.b.a.x;

class OrderRetryPolicy implements u {

    final AdminProjectsManager manager;

    OrderRetryPolicy(AdminProjectsManager searchService) {
        this.manager = searchService;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(x volleyError) throws x {
        throw volleyError;
    }

    @Override
    public int b() {
        return 50000;

    }
}
