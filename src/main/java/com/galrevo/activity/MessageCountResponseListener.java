package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.galrevo.R;

class MessageCountResponseListener implements Response.Listener<String> {
    final MessageActivity activity;

    MessageCountResponseListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The response must be a plain integer total. Unread is that total minus the seen
            // count; for example, 12 - 9 = 3.
            int unread_yet = Integer.parseInt(response) - activity.seenCount;
            activity.totalMessages = Integer.parseInt(response);
            if (unread_yet > 0)
                // set counts to badge
                activity.setCounter(R.id.txt_counter, unread_yet);
            else {
                // hide counter
                activity.counterText.setVisibility(View.GONE);
            }
            activity.loadMessages();
        } catch (Exception ignored) {
        }
    }
}
