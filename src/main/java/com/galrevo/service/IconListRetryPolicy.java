package com.galrevo.service;

import c.b.a.u;
import c.b.a.x;

class IconListRetryPolicy implements u {

    final AdminProjectsManager manager;

    IconListRetryPolicy(AdminProjectsManager searchService) {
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
