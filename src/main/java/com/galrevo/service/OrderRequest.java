package com.galrevo.service;

import c.b.a.s;

import java.util.HashMap;
import java.util.Map;

class OrderRequest extends c.b.a.a.o {

    final AdminProjectsManager manager;

    OrderRequest(AdminProjectsManager searchService, int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.manager = searchService;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> map = new HashMap<>();
        map.put("start", "" + manager.newItemCount);
        map.put("code", "" + manager.store.getUsername());

        return map;
    }
}
