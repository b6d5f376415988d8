package com.galrevo.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialClickListener implements View.OnClickListener {

    final DetailProjectActivity activity;

    DialClickListener(DetailProjectActivity detailProjectActivity) {
        activity = detailProjectActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri phoneNumber = Uri.parse("tel:" + activity.projectCallView.getText().toString());
            Intent myIntent = new Intent(android.content.Intent.ACTION_DIAL, phoneNumber);
            activity.startActivity(myIntent);
        }catch (Exception e){}
    }
}
