package com.galrevo.utils;

class ChangePasswordErrorListener implements c.b.a.s.a_2 {
    final ChangePasswordDialog owner;

    ChangePasswordErrorListener(ChangePasswordDialog owner){
        this.owner=owner;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
