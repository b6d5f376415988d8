package com.galrevo.technician.fragment;

import c.b.a.u;
import c.b.a.x;

/**
 * Retry policy with a fixed 50000 ms value from a() and b(). The error is rethrown.
 */
class SkillsRetryPolicy implements u {
    final TechnicianFragment owner;

    SkillsRetryPolicy(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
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
