package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

class ProjectParamsRequest extends c.b.a.a.o {
    final ProjectReviewDialog owner;

    ProjectParamsRequest(ProjectReviewDialog projectReviewDialog, int method, String url,
                         c.b.a.s.b_2<String> listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.owner = projectReviewDialog;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("project_id", this.owner.projectId);
        hashMap.put("user_id", this.owner.tracker.getUsername());

        return hashMap;
    }
}
