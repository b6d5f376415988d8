package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

class ProjectSubmitRequest extends c.b.a.a.o {
    final SchedulingDialog form;
    ProjectSubmitRequest(SchedulingDialog form,int i, String string, c.b.a.s.b_2<String> response1, c.b.a.s.a_2 errorListener){
        super(i,string,response1,errorListener);
        this.form=form;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("project_id", form.projectId);
        params.put("user_id", form.settings.getUsername());
        params.put("date", form.projectName);
        params.put("time",form.projectCode);
        return params;
    }
}
