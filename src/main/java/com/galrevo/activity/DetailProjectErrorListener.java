package com.galrevo.activity;

import android.view.View;

/**
 * On request failure only the loading animation is stopped; the screen gets no other feedback.
 */
class DetailProjectErrorListener implements c.b.a.s.a_2 {
    final DetailProjectActivity activity;

    DetailProjectErrorListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
        if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
            activity.loadingAnim.cancelAnimation();
            activity.loadingAnim.setVisibility(View.GONE);
        }
    }
}
