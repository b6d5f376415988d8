package com.galrevo.activity;

class ProjectFailureListener implements c.b.a.s.a_2 {
    final TheProjectActivity activity;

    ProjectFailureListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
        //do nothing...
    }
}
