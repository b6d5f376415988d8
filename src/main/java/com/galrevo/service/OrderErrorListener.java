package com.galrevo.service;

import c.b.a.s;
import c.b.a.x;

class OrderErrorListener implements s.a_2 {

    final AdminProjectsManager manager;

    OrderErrorListener(AdminProjectsManager searchService) {
        this.manager = searchService;
    }

    @Override
    public void a(x volleyError) {
        manager.activity.hideLoading();
        d.a.a.d_2.b(manager.activity, manager.errorText, 1, true).show();
    }
}
