package com.galrevo.activity;

import android.view.View;

class DetailErrorListener implements c.b.a.s.a_2 {

    final DetailProjectActivity activity;

    DetailErrorListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
        // Both loading animations are stopped, each only if still visible, so repeated calls are
        // harmless.
        if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
            activity.loadingAnim.cancelAnimation();
            activity.loadingAnim.setVisibility(View.GONE);
        }
        if (activity.loadingFactorAnim.getVisibility() == View.VISIBLE) {
            activity.loadingFactorAnim.cancelAnimation();
            activity.loadingFactorAnim.setVisibility(View.GONE);
        }
    }

}
