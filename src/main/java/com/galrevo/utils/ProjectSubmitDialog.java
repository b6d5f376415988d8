/*
 * Shows a yes/no dialog for confirming a project submit and sends the confirm request.
 * showProgressAndSubmit shows a non-cancelable, accent-colored spinner, resets the shared progress
 * fields and starts a ProgressRunnable thread with the spinner, view and AlertDialog.
 * submitProject posts to the add_confirm_proj endpoint. It hands the spinner, view and AlertDialog
 * to the response listener, and the spinner and view to the error listener.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.factor.CacheStore;
import com.galrevo.session.SessionManager;

/**
 * Dialog for confirming a project submit.
 */
public class ProjectSubmitDialog {

    PersianButton noButton;
    PersianButton yesButton;

    ActivityHelper messageHelper;
    Context context;
    Activity activity;
    SessionManager sessionManager;
    RequestQueue requestQueue;
    CacheStore cacheStore;
    JalaliCalendar jalaliCalendar;

    /**
     * Default to empty strings, though the constructor replaces them with its arguments, which may
     * be null.
     */
    String userId = "";
    String projectId = "";

    LayoutInflater inflater;
    Handler handler;

    /**
     * Shared with the worker thread: nextProgressStep advances progressCounter, and both fields
     * are reset to 0 before each run.
     */
    int progressCounter = 0;
    int progressValue = 0;

    public ProjectSubmitDialog(Activity activity, Context context,
                                String projectId, String userId) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        this.inflater = LayoutInflater.from(activity);
        this.cacheStore = new CacheStore(context);
        this.messageHelper = new ActivityHelper(context);
        // No-argument Handler, so it binds to the Looper of the constructing thread, which must
        // have one.
        this.handler = new Handler();
        this.sessionManager = new SessionManager(activity);
        jalaliCalendar = new JalaliCalendar();
    }

    public void showSubmitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // Inflated without a parent; setView hands it to the AlertDialog.
        View dialogView = inflater.inflate(R.layout.submit_project_dialog, null);

        noButton = dialogView.findViewById(R.id.btn_no);
        yesButton = dialogView.findViewById(R.id.btn_yes);

        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The animation style is set on the window attributes and written back after show.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.animation_name;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(lp);

        yesButton.setOnClickListener(new DialogClickListener(this, alertDialog));
        // Only the yes listener receives the AlertDialog; the no listener gets just this helper.
        noButton.setOnClickListener(new SubmitClickListener3(this));
    }

    /**
     * Posts the confirm request through a queue created once and reused on later calls.
     */
    public void submitProject(final View view, final AlertDialog alertDialog,
                               final ProgressDialog progressDialog) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        Request<String> request = new UserProjectRequest(this, Request.Method.POST,
                "https://service.example/application2/panel/file/add_confirm_proj.php",
                new SubmitResponseListener2(this, progressDialog, view, alertDialog),
                new PaymentSilentErrorListener(this, progressDialog, view));

        // The request gets a custom retry policy and caching is turned off with setShouldCache(false), so a
        // repeated submit is not answered from cache.
        request.setRetryPolicy(new TimeoutRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    final void showProgressAndSubmit(final AlertDialog alertDialog, final View view) {
        ProgressDialog progressDialog = new ProgressDialog(view.getContext());
        // Not cancelable, so back or an outside touch can't close the spinner.
        progressDialog.setCancelable(false);
        SpannableString text = new SpannableString(activity.getResources().getText(R.string.msg_wait).toString());
        Typeface font = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        text.setSpan(new RelativeSizeSpan(1f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new CustomTypefaceSpan("", font), 0, text.length(), 0);
        progressDialog.setMessage(text);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMax(100);
        android.widget.ProgressBar spinner = new android.widget.ProgressBar(activity);
        // mutate() gives this drawable its own state, so the accent tint does not reach other
        // spinners sharing it.
        android.graphics.drawable.Drawable indeterminateDrawable = spinner.getIndeterminateDrawable().mutate();
        indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(activity, R.color.colorAccent),
                android.graphics.PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(indeterminateDrawable);
        progressDialog.show();

        // Reset before the thread starts, so the step sequence restarts from zero on every submit.
        progressValue = 0;
        progressCounter = 0;
        new Thread(new ProgressRunnable(this, progressDialog, view, alertDialog)).start();
    }

    /**
     * From a reset counter, the calls return 10, 20 and 30 at 100000, 200000 and 300000. Once the
     * counter passes 1000000 it returns 100, and it returns 100 at once on every later call.
     */
    public int nextProgressStep() {
        while (true) {
            if (progressCounter > 1000000) {
                return 100;
            }
            progressCounter++;
            if (progressCounter == 100000) return 10;
            if (progressCounter == 200000) return 20;
            if (progressCounter == 300000) return 30;
        }
    }
}
