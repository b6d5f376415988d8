package com.galrevo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.galrevo.R;

class MapClickListener implements View.OnClickListener {

    final DetailProjectActivity activity;

    MapClickListener(DetailProjectActivity detailProjectActivity) {
        activity = detailProjectActivity;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onClick(View v) {
        if (activity.hasLoaded){
            if (activity.hasLocation()) {
                Intent intent = new Intent(activity, MapActivity.class);
                intent.putExtra("location", activity.location);
                activity.startActivity(intent);
            }else activity.activityHelper.showMessage(v, -1L, "","موقعیت درستی ثبت نشده است");
        }else activity.activityHelper.showMessage(
                v,
                -1L,
                "",
                activity.getResources().getText(R.string.txt_no_connection).toString()
        );
    }
}
