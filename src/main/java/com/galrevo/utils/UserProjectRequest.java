package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Both values go through userSession.convert before sending; project_id is taken from
 * owner.userId.
 */
class UserProjectRequest extends c.b.a.a.o {

    final ProjectSubmitDialog owner;

    UserProjectRequest(ProjectSubmitDialog owner, int method, String url, c.b.a.s.b_2 listener, c.b.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> e() {

        return super.e();
    }

    /**
     * The body is built at send time from the owner's current fields.
     */
    @Override
    protected Map<String, String> g() {

        Map<String, String> params = new HashMap<>();

        params.put("project_id", owner.userSession.convert(owner.userId));
        params.put("user_id", owner.userSession.convert(owner.dialogHelper.getCode()));

        return params;
    }
}
