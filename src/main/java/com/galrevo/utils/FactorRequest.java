package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Price request body: project id, user id and the price text exactly as typed.
 */
class FactorRequest extends c.b.a.a.o {
    final ProjectSuggestionHelper priceDialog;

    FactorRequest(ProjectSuggestionHelper owner, int method, String url, c.b.a.s.b_2 responseListener, c.b.a.s.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.priceDialog = owner;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> paramsMap = new HashMap<>();
        // The project id key is filled from the owner's userId field.
        paramsMap.put("project_id", priceDialog.userId);
        paramsMap.put("user_id", priceDialog.dialogHelper.getUsername());
        paramsMap.put("price", priceDialog.priceEditText.getText().toString());
        return paramsMap;
    }
}
