/*
 * Lets the user offer a price for a project. showSuggestPriceDialog opens an alert with a price
 * field, and showProgressAndStart shows a non-cancelable spinner and starts ProgressRunnable2 on a
 * worker thread. When that thread's progress reaches 100, it calls loadOpenProjects and then
 * sendSuggestion. Both requests share one lazily created RequestQueue and turn off Volley's
 * response caching. progressCounter and progressValue are touched by both the UI thread and the
 * worker, and handler carries progress updates back to the thread that built the helper.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.EditText.PersianEditText;
import com.galrevo.session.SessionManager;

public class ProjectSuggestionHelper {

    /**
     * Stepped by nextProgressStep. showProgressAndStart resets both to 0, and ProgressRunnable2
     * loops until progressValue reaches 100.
     */
    int progressCounter = 0;
    int progressValue = 0;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that constructs this
     * helper.
     */
    Handler handler;
    String userId;
    PersianButton yesButton;
    PersianButton noButton;
    PersianEditText priceEditText;
    Context context;
    Activity activity;
    com.galrevo.model.ProjectDetail projectDetail;
    SessionManager sessionManager;
    String projectId;
    LayoutInflater layoutInflater;
    ActivityHelper messageHelper;
    RequestQueue requestQueue;

    public ProjectSuggestionHelper(Activity activity, Context context, com.galrevo.model.ProjectDetail projectDetail,
                                   String projectId, String userId) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.projectDetail = projectDetail;
        this.userId = userId;
        layoutInflater = LayoutInflater.from(activity);
        messageHelper = new ActivityHelper(context);
        handler = new Handler();
        sessionManager = new SessionManager(activity);
    }

    /**
     * Returns true only when an active network exists and is both available and connected; a null
     * active network counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(conMgr.getActiveNetworkInfo() == null
                || !conMgr.getActiveNetworkInfo().isAvailable()
                || !conMgr.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    public void loadOpenProjects() {
        // Created by whichever request method runs first, then reused by both.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);

        ProjectIdRequest2 myReq = new ProjectIdRequest2(this, Request.Method.POST,
                "https://backend.example/application2/list/open_project.php",
                new OpenProjectResponseListener2(this),
                new OpenProjectErrorListener2(this));

        // Turning caching off keeps Volley from storing this request's response, so each call's
        // result comes from the server.
        myReq.setShouldCache(false);
        requestQueue.add(myReq);
    }

    public void showSuggestPriceDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        final View mView = layoutInflater.inflate(R.layout.suggest_price_project_dialog, null);
        noButton = mView.findViewById(R.id.btn_no);
        yesButton = mView.findViewById(R.id.btn_yes);
        priceEditText = mView.findViewById(R.id.edt_price);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.animation_name;

        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        // Both button listeners receive the alert so they can dismiss it.
        yesButton.setOnClickListener(new PriceSubmitClickListener(this, dialog));

        noButton.setOnClickListener(new PriceDismissClickListener(this, dialog));
    }

    /**
     * Called from ProgressRunnable2 on its worker thread once progress reaches 100. Both the
     * response and the error listener receive the progress dialog.
     */
    public void sendSuggestion(final AlertDialog dialog, final Activity activity, final View v, ProgressDialog progressDialog) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);

        FactorRequest myReq = new FactorRequest(this, Request.Method.POST,
                "https://backend.example/application2/panel/file/add_suggestion.php",
                new SubmitResponseListener3(this, progressDialog, v, activity, dialog),
                new PriceErrorListener(this, progressDialog));

        // The custom policy replaces Volley's default timeout and retry settings for the
        // suggestion request.
        myReq.setRetryPolicy(new PriceRetryPolicy(this));

        myReq.setShouldCache(false);
        requestQueue.add(myReq);
    }

    final void showProgressAndStart(AlertDialog dialog, View v) {
        // Built from the clicked view's context; setCancelable(false) stops back presses from
        // closing it while the worker runs.
        final ProgressDialog progressDialog = new ProgressDialog(v.getContext());
        progressDialog.setCancelable(false);

        SpannableString s = new SpannableString(activity.getResources().getText(R.string.msg_wait).toString());
        Typeface font = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        s.setSpan(new RelativeSizeSpan(1.00f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), 0);

        progressDialog.setMessage(s);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMax(100);

        ProgressBar progressBar = new ProgressBar(activity);
        Drawable progressDrawable
                = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent),
                PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);


        progressDialog.show();
        // Reset before each run; otherwise nextProgressStep would resume past 1000000 and return
        // 100 immediately, ending the loop at once.
        progressValue = 0;
        progressCounter = 0;

        // ProgressRunnable2 makes the staged pauses on this new thread, then calls
        // loadOpenProjects and sendSuggestion from it.
        Thread t = new Thread(new ProgressRunnable2(this, progressDialog, dialog, v));

        t.start();
    }

    // Advances the counter until it reaches the next progress step
    public int nextProgressStep() {
        // Each call resumes from progressCounter. Calls return 10, 20 and 30 at counts 100000,
        // 200000 and 300000, then 100 once the count passes 1000000, and later calls return 100
        // immediately. ProgressRunnable2's loop therefore ends after four steps.
        while (true) {
            if (progressCounter > 1000000)
                return 100;

            progressCounter++;
            if (progressCounter == (1000000 / 100 * 10))
                return 10;
            else if (progressCounter == (1000000 / 100 * 20))
                return 20;
            else if (progressCounter == (1000000 / 100 * 30))
                return 30;
        }
    }
}
