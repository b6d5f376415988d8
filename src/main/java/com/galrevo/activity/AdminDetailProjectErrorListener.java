package com.galrevo.activity;

import c.b.a.s;
import c.b.a.x;

class AdminDetailProjectErrorListener implements s.a_2 {
    final AdminDetailProjectActivity activity;

    AdminDetailProjectErrorListener(AdminDetailProjectActivity admindetailprojectactivity) {
        activity = admindetailprojectactivity;
    }

    @Override
    public void a(x x) {
        if (activity.loadingAnimation.getVisibility() == 0) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(8);
        }
    }
}
