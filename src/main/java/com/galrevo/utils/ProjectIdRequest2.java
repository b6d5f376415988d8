package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose form body carries only the project id.
 */
class ProjectIdRequest2 extends c.b.a.a.o {
    final ProjectSuggestionHelper priceDialog;

    ProjectIdRequest2(ProjectSuggestionHelper owner, int method, String url, c.b.a.s.b_2 responseListener, c.b.a.s.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.priceDialog = owner;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        // The value comes from the owner's userId field, although the key is "projectid".
        params.put("projectid", priceDialog.userId);
        return params;
    }
}
