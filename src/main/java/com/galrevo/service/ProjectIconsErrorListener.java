package com.galrevo.service;

import c.b.a.s;
import c.b.a.x;

class ProjectIconsErrorListener implements s.a_2 {

    final ProjectListLoader manager;

    ProjectIconsErrorListener(ProjectListLoader searchService) {
        this.manager = searchService;
    }

    @Override
    public void a(x volleyError) {
        manager.activity.hideLoading();
        d.a.a.d_2.b(manager.activity, manager.loadErrorText, 1, true).show();
    }
}
