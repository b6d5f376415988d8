package com.galrevo.technician.fragment;

import c.b.a.s;
import c.b.a.x;

/**
 * Ignores request failures; skillString stays unsaved, so the request runs again on the next view
 * creation.
 */
class SkillsErrorListener implements s.a_2 {
    final TechnicianFragment owner;

    SkillsErrorListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void a(x error) {

    }

}
