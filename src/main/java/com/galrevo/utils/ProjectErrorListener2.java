package com.galrevo.utils;

/**
 * Errors are ignored silently.
 */
class ProjectErrorListener2 implements c.b.a.s.a_2 {

    final ProjectPaymentHelper owner;

    ProjectErrorListener2(ProjectPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
