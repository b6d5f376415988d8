package com.galrevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallClickListener implements View.OnClickListener {

    final TheProjectActivity activity;

    CallClickListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. Any failure to start it
            // is ignored without notice.
            Uri number = Uri.parse("tel:" + activity.projectCall.getText().toString());
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            activity.startActivity(callIntent);
        } catch (Exception e) {

        }
    }
}
