package com.galrevo.activity;

/**
 * Error callback for project requests. Errors are ignored and the screen is left as it is.
 */
class ProjectErrorListener implements c.b.a.s.a_2 {
    final TheProjectActivity activity;

    ProjectErrorListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
    }
}
