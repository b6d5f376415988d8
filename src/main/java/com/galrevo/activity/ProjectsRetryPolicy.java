package com.galrevo.activity;

import c.b.a.u;
import c.b.a.x;

class ProjectsRetryPolicy implements u {

    final ProjectsActivity activity;

    ProjectsRetryPolicy(ProjectsActivity projectsActivity) {
        activity = projectsActivity;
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
    public void a(x error) throws x {
        throw error;
    }
}
