package com.galrevo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.session.SessionManager;

/**
 * Asks whether the user wants to log out. Yes ends the session and the app, no dismisses.
 */
public class ExitDialog {

    Activity activity;
    Context context;
    LayoutInflater layoutInflater;
    PersianButton yesButton;
    PersianButton noButton;
    SessionManager sessionManager;

    public ExitDialog(Activity activity, Context context, SessionManager sessionManager) {
        this.activity = activity;
        this.context = context;
        this.sessionManager = sessionManager;
        layoutInflater = LayoutInflater.from(activity);
    }

    public void showExitDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        final View mView = layoutInflater.inflate(R.layout.exit_dialog, null);

        noButton = mView.findViewById(R.id.btn_no);
        yesButton = mView.findViewById(R.id.btn_yes);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.animation_name;

        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        yesButton.setOnClickListener(new ExitClickListener(this));

        noButton.setOnClickListener(new CancelNoClickListener(this, dialog));
    }
}
