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
     * type 1 is a success and shows the title, -1 an error and shows the message; the type also
     * picks the background colour. Callers pass both texts, e.g. a success title with the error
     * text of the same step.
     */
    public void showMessage(View anchor, long type, String title, String message) {
        Snackbar snackbar = Snackbar.make(anchor, type == 1 ? title : message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(type == 1 ? R.color.snack_bar_success_msg : R.color.snack_bar_errors_msg));
        snackbar.show();
    }
}
