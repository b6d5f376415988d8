package com.galrevo.utils;

/**
 * Errors are ignored, so the caller's spinner is not closed here.
 */
class PayConfirmErrorListener implements c.b.a.s.a_2 {
    final ProjectPaymentHelper factorDialog;

    PayConfirmErrorListener(ProjectPaymentHelper owner) {
        this.factorDialog = owner;
    }

    @Override
    public void a(c.b.a.x volleyError) {}
}
