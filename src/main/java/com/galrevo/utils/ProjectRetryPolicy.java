package com.galrevo.utils;

class ProjectRetryPolicy implements c.b.a.u {
    final SchedulingDialog form;

    ProjectRetryPolicy(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x volleyError) throws c.b.a.x {
        throw volleyError;
    }

    @Override
    public int b() {
        return 50000;
    }
}
