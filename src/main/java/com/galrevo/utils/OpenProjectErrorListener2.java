/*
 * Receives failures of the open-projects request built in ProjectSuggestionHelper.loadOpenProjects
 * and does nothing with them, so the user sees no sign of a failed fetch.
 */
package com.galrevo.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OpenProjectErrorListener2 implements Response.ErrorListener {

    final ProjectSuggestionHelper priceDialog;

    OpenProjectErrorListener2(ProjectSuggestionHelper owner) {
        this.priceDialog = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
