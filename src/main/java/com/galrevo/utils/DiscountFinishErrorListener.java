package com.galrevo.utils;

/**
 * Network errors are ignored, so the caller gets no error message.
 */
class DiscountFinishErrorListener implements c.b.a.s.a_2 {

    final ProjectPaymentHelper owner;

    DiscountFinishErrorListener(ProjectPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
