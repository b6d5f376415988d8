package com.galrevo.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OpenProjectErrorListener2 implements Response.ErrorListener {

    final ProjectSuggestionHelper project;

    OpenProjectErrorListener2(ProjectSuggestionHelper project) {
        this.project = project;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
