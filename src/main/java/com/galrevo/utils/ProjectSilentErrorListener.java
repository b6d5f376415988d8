package com.galrevo.utils;

/**
 * Network errors are ignored, so the caller gets no error message.
 */
class ProjectSilentErrorListener implements c.b.a.s.a_2 {

    final ProjectPaymentHelper owner;

    ProjectSilentErrorListener(ProjectPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
