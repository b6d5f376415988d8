/*
 * Shows a yes/no dialog for confirming a project payment and drives the request that follows.
 * showProgressAndPay shows a spinner, resets the shared progress fields and starts a
 * ProgressTicker thread. That thread pulls steps from nextProgressStep and, once the value reaches
 * 100, calls sendPayRequest. sendPayRequest posts to the add_factor endpoint through one lazily
 * created Volley queue and hands the spinner, view, activity and AlertDialog to the response
 * listener.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
 * Dialog for confirming a project payment.
 */
public class PaymentDialog {

    /**
     * Loop counter advanced by nextProgressStep; showProgressAndPay resets it to 0, so every run
     * yields the same steps.
     */
    int progressCounter = 0;
    /**
     * Latest step from nextProgressStep, written by the ticker thread, which stops once it reaches
     * 100.
     */
    int progressValue = 0;
    JalaliCalendar jalaliCalendar;

    ActivityHelper messageHelper;
    Context context;
    Activity activity;
    SessionManager sessionManager;
    RequestQueue requestQueue;
    CacheStore cacheStore;

    String totalPrice;
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that runs the
     * constructor; that thread must have one, as the UI thread does.
     */
    Handler handler;
    String userId;
    String projectId;

    PersianButton noButton;
    PersianButton yesButton;
    LayoutInflater inflater;
    String serviceDetail = "";
    String serviceCost = "";
    String toolCost = "";
    String loadingTitle;
    String toolDetail = "";

    public PaymentDialog(Activity activity, Context context, String projectId, String userId,
                         String totalPrice, String serviceDetail, String serviceCost,
                         String toolCost, String toolDetail) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        this.inflater = LayoutInflater.from(activity);
        this.cacheStore = new CacheStore(context);
        this.totalPrice = totalPrice;
        this.messageHelper = new ActivityHelper(context);
        loadingTitle = loadingTitle;
        handler = new Handler();
        this.sessionManager = new SessionManager(activity);
        this.serviceDetail = serviceDetail;
        this.serviceCost = serviceCost;
        this.toolCost = toolCost;
        this.toolDetail = toolDetail;
        jalaliCalendar = new JalaliCalendar();
    }

    /**
     * True only when an active network exists and reports both available and connected; no active
     * network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
    }

    public void showPayDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // Inflated with a null root, so it is not attached here; the AlertDialog takes it through
        // setView.
        View dialogView = inflater.inflate(R.layout.admit_pay_project_dialog, null);

        noButton = dialogView.findViewById(R.id.btn_no);
        yesButton = dialogView.findViewById(R.id.btn_yes);

        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // Attributes are read from the created window, given the animation style, and written back
        // after show.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.animation_name;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(lp);

        yesButton.setOnClickListener(new ConnectivityClickListener(this, alertDialog));
        noButton.setOnClickListener(new DismissClickListener(this, alertDialog));
    }

    public void sendPayRequest(final AlertDialog alertDialog, final Activity activity,
                                final View view, final ProgressDialog progressDialog) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        // The response listener receives the spinner, view, activity and AlertDialog; the error
        // listener receives only the spinner and view.
        Request<String> request = new PaymentRequest(this, Request.Method.POST,
                "https://service.example/application2/consumer/client/add_factor.php",
                new PaymentResponseListener(this, progressDialog, view, activity, alertDialog),
                new SilentErrorListener(this, progressDialog, view));

        // Caching is turned off so a repeated payment is sent to the server, not answered from
        // Volley's cache.
        request.setRetryPolicy(new RetryPolicy(this));
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    final void showProgressAndPay(final AlertDialog alertDialog, final View view) {
        // Not cancelable, so back or an outside touch can't close the spinner while the steps and
        // request run.
        ProgressDialog progressDialog = new ProgressDialog(view.getContext());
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
        // mutate() gives this drawable its own state, so the accent color filter does not spread
        // to other spinners sharing it.
        android.graphics.drawable.Drawable indeterminateDrawable = spinner.getIndeterminateDrawable().mutate();
        indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(activity, R.color.colorAccent),
                android.graphics.PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(indeterminateDrawable);
        progressDialog.show();

        // Reset before the thread starts, so nextProgressStep counts from zero and progressValue
        // begins below 100.
        progressValue = 0;
        progressCounter = 0;
        new Thread(new ProgressTicker(this, progressDialog, alertDialog, view)).start();
    }

    /**
     * Spins the counter and returns at fixed marks. From 0 the calls return 10, 20 and 30; on the
     * fourth call the counter passes 1000000 and it returns 100. After that, each call returns 100
     * at once.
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
