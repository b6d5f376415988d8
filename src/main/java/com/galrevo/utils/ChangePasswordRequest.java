package com.galrevo.utils;

import java.util.HashMap;
import java.util.Map;

class ChangePasswordRequest extends c.b.a.a.o {
    final ChangePasswordDialog owner;

    ChangePasswordRequest(ChangePasswordDialog owner,int i, String string, c.b.a.s.b_2<String> response1, c.b.a.s.a_2 errorListener){
        super(i,string,response1,errorListener);
        this.owner=owner;
    }

    @Override
    public Map<String, String> e() {
        return super.e();
    }

    @Override
    protected Map<String, String> g() {
        Map<String, String> params = new HashMap<>();
        params.put("entry_id", owner.entryId);
        params.put("old_pass", owner.currentPassEdit.getText().toString());
        params.put("new_pass", owner.newPassEdit.getText().toString());
        params.put("con_pass", owner.confirmPassEdit.getText().toString());
        return params;
    }
}
