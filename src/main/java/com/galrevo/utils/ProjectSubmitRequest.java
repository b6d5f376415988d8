/*
 * POST string request with default headers whose form body comes from the scheduling dialog and
 * its session.
 */
package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectSubmitRequest extends StringRequest {
    final SchedulingDialog form;
    ProjectSubmitRequest(SchedulingDialog form,int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method,url,listener,errorListener);
        this.form=form;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        // Values are read when Volley builds the body: project_id, the session username as
        // user_id, pickedDate such as "1400-03-05" from the date picker and pickedTime such as
        // "09:05" from the time picker.
        Map<String, String> params = new HashMap<>();
        params.put("project_id", form.projectId);
        params.put("user_id", form.sessionManager.getUsername());
        params.put("date", form.pickedDate);
        params.put("time",form.pickedTime);
        return params;
    }
}
