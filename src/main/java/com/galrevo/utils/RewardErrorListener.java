package com.galrevo.utils;

/**
 * Errors are ignored silently.
 */
class RewardErrorListener implements c.b.a.s.a_2 {

    final ProjectPaymentHelper owner;

    RewardErrorListener(ProjectPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
