package com.galrevo.service;

import c.b.a.s;

import java.util.HashMap;
import java.util.Map;

class ProjectsRequest extends c.b.a.a.o {

    final ProjectListLoader manager;

    ProjectsRequest(ProjectListLoader searchService, int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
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
        map.put("majors", manager.token);
        map.put("user_code", manager.language);
        map.put("start", "" + manager.loadedCount);

        return map;
    }
}
