package com.galrevo.utils;

class ProjectErrorListener implements c.b.a.s.a_2 {
    final SchedulingDialog form;

    ProjectErrorListener(SchedulingDialog form){
        this.form=form;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
