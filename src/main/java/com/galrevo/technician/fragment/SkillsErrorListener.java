package com.galrevo.technician.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores request failures; skillString stays unsaved, so the request runs again on the next view
 * creation.
 */
class SkillsErrorListener implements Response.ErrorListener {
    final TechnicianFragment owner;

    SkillsErrorListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
