/*
 * Volley string request whose form parameters carry the project id, the session username as
 * user_id, and the price field's text.
 */
package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class FactorRequest extends StringRequest {
    final ProjectSuggestionHelper priceDialog;

    FactorRequest(ProjectSuggestionHelper owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.priceDialog = owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    /**
     * Volley asks for these when it builds the request body, so the price is read from the field
     * at send time, not at construction.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("project_id", priceDialog.projectId);
        params.put("user_id", priceDialog.sessionManager.getUsername());
        params.put("price", priceDialog.priceEditText.getText().toString());
        return params;
    }
}
