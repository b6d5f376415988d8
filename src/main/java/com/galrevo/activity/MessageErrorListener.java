package com.galrevo.activity;

import android.view.View;

/**
 * On a failed request it only hides the loading animation; no message is shown.
 */
class MessageErrorListener implements c.b.a.s.a_2 {

    final MessageActivity activity;

    MessageErrorListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.x error) {
        if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
            activity.loadingAnimation.cancelAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
        }
    }
}
