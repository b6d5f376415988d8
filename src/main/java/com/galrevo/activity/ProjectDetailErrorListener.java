package com.galrevo.activity;

import android.view.View;

import c.b.a.s.a_2;
import c.b.a.x;

class ProjectDetailErrorListener implements a_2 {

    final TheProjectActivity activity;

    ProjectDetailErrorListener(TheProjectActivity theProjectActivity) {
        activity = theProjectActivity;
    }

    @Override
    public void a(x error) {
        if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
            activity.loadingAnim.cancelAnimation();
            activity.loadingAnim.setVisibility(View.GONE);
        }
    }
}
