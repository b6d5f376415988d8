/*
 * Shows a yes/no confirmation dialog for a project and supports the work that follows it: a
 * non-cancelable wait dialog, a background thread, a counter that yields progress steps, and a
 * POST to the backend. Each helper it creates (click listeners, runnable, request, response and
 * error listeners, retry policy) receives this instance, so it can reach package-private fields
 * such as projectId, userId, messageHelper and the progress counters. showWaitDialog resets
 * progressCounter and progressValue before starting the thread, and nextProgressStep advances
 * progressCounter.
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
import android.text.SpannableString;
import android.text.Spanned;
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
import com.galrevo.factor.CacheStore;
import com.galrevo.session.SessionManager;

public class ProjectReviewDialog {
    /**
     * progressCounter keeps its value between nextProgressStep calls; only showWaitDialog resets
     * it, together with progressValue.
     */
    int progressCounter = 0,progressValue = 0;
    /**
     * new Handler() binds to the looper of the thread running the constructor. That thread must
     * have a looper, such as the main thread's, or the call throws.
     */
    Handler handler;
    Activity activity;
    Context context;
    String projectId,maxProgress,userId;
    LayoutInflater inflater;
    CacheStore cacheStore;
    ActivityHelper messageHelper;
    SessionManager sessionManager;
    PersianButton btnYes,btnNo;
    RequestQueue requestQueue;
    public ProjectReviewDialog(Activity activity, Context context,String projectId,String userId)
    {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        inflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        messageHelper = new ActivityHelper(context);
        handler = new Handler();
        maxProgress = "50";
        sessionManager = new SessionManager(activity);
    }

    /**
     * Returns true only when an active network exists and reports both available and connected; &&
     * stops before any null dereference.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr.getActiveNetworkInfo() != null &&
                connMgr.getActiveNetworkInfo().isAvailable() &&
                connMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public void showReviewDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final View mView = inflater.inflate(R.layout.review_project_dialog, null);
        btnNo = mView.findViewById(com.galrevo.R.id.btn_no);
        btnYes = mView.findViewById(com.galrevo.R.id.btn_yes);
        dialogBuilder.setView(mView);
        final AlertDialog alertDialog = dialogBuilder.create();
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.windowAnimations = com.galrevo.R.style.animation_name;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(wmlp);
        // Yes and No each get a listener built with this instance; only Yes also receives the
        // AlertDialog.
        btnYes.setOnClickListener(new ConfirmReviewClickListener(this,alertDialog));
        btnNo.setOnClickListener(new SubmitClickListener(this));
    }

    final void showWaitDialog(final AlertDialog alertDialog, final View view) {
        final ProgressDialog progressDialog = new ProgressDialog(view.getContext());
        // Because it is not cancelable, Back and outside taps leave it showing, so code has to
        // dismiss it.
        progressDialog.setCancelable(false);
        SpannableString ss1= new SpannableString(activity.getResources().getText(R.string.msg_wait).toString());
        Typeface font = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        // The size span at 1f keeps the text size unchanged; the CustomTypefaceSpan draws the
        // whole message in the bundled Vazir font.
        ss1.setSpan(new RelativeSizeSpan(1f), 0,ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan( new CustomTypefaceSpan("", font), 0, ss1.length(),  0);
        progressDialog.setMessage(ss1);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMax(100);
        ProgressBar progressBar = new ProgressBar(activity);
        // mutate() gives this drawable its own state, so the accent color filter does not tint
        // other progress bars that share the same drawable.
        Drawable draw = progressBar.getIndeterminateDrawable().mutate();
        draw.setColorFilter(ContextCompat.getColor(activity, com.galrevo.R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(draw);
        progressDialog.show();
        // Reset before the thread starts, so a repeated wait dialog begins from zero rather than
        // from the last count.
        progressValue = 0;
        progressCounter = 0;
        Thread background = new Thread(new SubmitProgressRunnable(this,progressDialog, alertDialog, view));
        background.start();
    }

    // Counts up until the next milestone and returns its percentage
    public int nextProgressStep() {
        // Busy-counts on the calling thread. Starting from 0, the first call returns 10 at 100000,
        // the second 20 at 200000 and the third 30 at 300000. The fourth runs to 1000001 and
        // returns 100, and every later call returns 100 at once. How long a call takes depends on
        // CPU speed, not on elapsed time.
        while (progressCounter <= 1000000) {
            ++progressCounter;
            if(progressCounter == 100000){
                return 10;
            }else if(progressCounter == 200000){
                return 20;
            }else if(progressCounter == 300000){
                return 30;
            }
        }
        return 100;
    }


    /**
     * The activity parameter, not the field, goes to SubmitResponseListener together with the
     * progress and alert dialogs; the error listener gets the progress dialog and the view. The
     * queue is created on first use.
     */
    public void sendSeenRequest(final AlertDialog alertDialog, final Activity activity, final View view, final ProgressDialog progressDialog) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        String url = "https://app-backend.example/application2/panel/file/add_seen_proj.php";
        Request<String> submitRequest = new ProjectParamsRequest( this,Request.Method.POST, url, new SubmitResponseListener(this,progressDialog,view,activity,alertDialog), new SubmitErrorListener(this,progressDialog,view));
        submitRequest.setRetryPolicy(new FixedRetryPolicy(this));
        // Response caching is turned off for this request.
        submitRequest.setShouldCache(false);
        requestQueue.add(submitRequest);
    }
}
