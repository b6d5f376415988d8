package com.galrevo.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.galrevo.R;
import com.galrevo.utils.CustomTypefaceSpan;

/**
 * Runs the login flow: hides the keyboard, checks network and input, then shows the progress
 * dialog and starts the progress thread.
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Failing to hide the keyboard must not stop login, so errors here are ignored.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception ignored) {
        }

        // With no network only a message is shown; invalid input shows nothing from here.
        if (activity.isNetworkConnected()) {
            if (activity.isInputValid()) {
                activity.progressDialog = new ProgressDialog(v.getContext());
                // Not cancelable, so the dialog stays until the progress thread dismisses it.
                activity.progressDialog.setCancelable(false);

                SpannableString message = new SpannableString(activity.getResources().getText(R.string.login_progress_bar_msg));
                // Loads the font from assets on every click.
                Typeface font = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
                message.setSpan(new RelativeSizeSpan(1.0F), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.setSpan(new CustomTypefaceSpan("", font), 0, message.length(), 0);
                activity.progressDialog.setMessage(message);
                activity.progressDialog.setProgress(0);
                activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                activity.progressDialog.setMax(100);
                // Mutated so the tint does not change the shared drawable used by other progress
                // bars.
                Drawable drawable = new ProgressBar(activity).getIndeterminateDrawable().mutate();
                drawable.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                activity.progressDialog.setIndeterminateDrawable(drawable);

                activity.progressDialog.show();

                // Both counters are reset before the thread starts, so a new login always starts
                // from zero.
                activity.progressValue = 0;
                activity.progressTicks = 0;

                Thread progressThread = new Thread(new LoginProgressRunnable(this, v));

                progressThread.start();
            }
        } else {
            activity.messageHelper.showMessage(v, -1L, "", activity.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
