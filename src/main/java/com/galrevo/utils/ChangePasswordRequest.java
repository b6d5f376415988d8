/*
 * POST string request for the change-password call, with default StringRequest headers and a form
 * body built from the owning dialog.
 */
package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ChangePasswordRequest extends StringRequest {
    final ChangePasswordDialog owner;

    ChangePasswordRequest(ChangePasswordDialog owner,int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method,url,listener,errorListener);
        this.owner=owner;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        // These values are read when Volley builds the body, so they are the fields' contents at
        // that moment and untrimmed, even though the dialog's checks trimmed them; for example,
        // "abc " is sent with its trailing space.
        Map<String, String> params = new HashMap<>();
        params.put("entry_id", owner.entryId);
        params.put("old_pass", owner.currentPassEdit.getText().toString());
        params.put("new_pass", owner.newPassEdit.getText().toString());
        params.put("con_pass", owner.confirmPassEdit.getText().toString());
        return params;
    }
}
