package com.galrevo.activity;

/**
 * Error callback for the projects request; errors are ignored.
 */
class ProjectsErrorListener implements c.b.a.s.a_2 {
    final ProjectsActivity activity;

    ProjectsErrorListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
    }
}
