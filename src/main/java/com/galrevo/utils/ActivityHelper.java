package com.galrevo.utils;

import android.content.Context;
import android.view.View;

import com.galrevo.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows short messages to the user as a Snackbar on the given view.
 */
public class ActivityHelper {

    Context context;

    public ActivityHelper(Context context) {
        this.context = context;
    }

    /**
     * type 1 is a success and -1 an error, which picks the background colour. Either text may be
     * "", and when both are given the title comes first.
     */
    public void showMessage(View anchor, long type, String title, String message) {
        Snackbar snackbar = Snackbar.make(anchor, (title + " " + message).trim(), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(type == 1 ? R.color.snack_bar_success_msg : R.color.snack_bar_errors_msg));
        snackbar.show();
    }
}
