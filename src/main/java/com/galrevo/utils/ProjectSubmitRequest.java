package com.galrevo.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectSubmitRequest extends StringRequest {
    final SchedulingDialog form;
    ProjectSubmitRequest(SchedulingDialog form,int i, String string, Response.Listener<String> response1, Response.ErrorListener errorListener){
        super(i,string,response1,errorListener);
        this.form=form;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("project_id", form.projectId);
        params.put("user_id", form.settings.getUsername());
        params.put("date", form.projectName);
        params.put("time",form.projectCode);
        return params;
    }
}
