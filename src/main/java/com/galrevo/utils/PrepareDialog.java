/*
 * Shows a yes/no alert built from the is_prepare_dialog layout. Yes opens ProjectsActivity for the
 * stored user through OpenProjectsClickListener, and no only dismisses the alert.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.factor.CacheStore;

public class PrepareDialog {

    Context context;
    Activity activity;
    LayoutInflater layoutInflater;
    PersianButton yesButton;
    PersianButton noButton;
    CacheStore cacheStore;
    String userId;

    public PrepareDialog(Activity activity, Context context, String userId) {
        this.activity = activity;
        this.context = context;
        this.userId = userId;
        layoutInflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
    }

    public void showPrepareDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the AlertDialog supplies the parent once the view is
        // set on the builder.
        final View mView = layoutInflater.inflate(R.layout.is_prepare_dialog, null);

        noButton = mView.findViewById(R.id.btn_no);
        yesButton = mView.findViewById(R.id.btn_yes);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();

        // The animation style is written into the attributes read here and applied after show(),
        // so this window's open and close animations use it.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.animation_name;

        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        // Buttons are bound after show(), and each listener receives the alert so it can dismiss
        // it.
        yesButton.setOnClickListener(new OpenProjectsClickListener(this, dialog));

        noButton.setOnClickListener(new PrepareCancelListener(this, dialog));
    }
}
