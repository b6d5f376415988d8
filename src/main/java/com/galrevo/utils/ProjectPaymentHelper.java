/*
 * Drives one project's finishing flow. It shows a confirmation alert and a non-cancelable waiting
 * spinner backed by a worker thread, and sends three POST requests: reward, pay confirmation and
 * discount finishing. The send methods share one lazily created RequestQueue. Each pairs its
 * request with its own response listener, error listener and retry policy, and passes the view,
 * alert and progress dialog to those listeners. progressCounter and progressValue are shared with
 * the worker thread and reset by showWaitingDialog before each run.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.galrevo.factor.CacheStore;
import com.galrevo.session.SessionManager;

public class ProjectPaymentHelper {

    PersianButton yesButton;
    PersianButton noButton;
    String userId;
    Context context;
    Activity activity;
    CacheStore cacheStore;
    String projectId;
    LayoutInflater layoutInflater;
    ActivityHelper messageHelper;
    /**
     * Created in the constructor, so it is bound to the Looper of the thread that builds the
     * helper; construction throws if that thread has no Looper.
     */
    Handler handler;
    /**
     * Progress state for nextProgressStep and the waiting spinner, reset to 0 by showWaitingDialog
     * before each worker thread starts.
     */
    int progressCounter = 0;
    int progressValue = 0;
    SessionManager sessionManager;
    /**
     * Null until the first send, then created once and reused by all three send methods.
     */
    RequestQueue requestQueue;

    public ProjectPaymentHelper(Activity activity, Context context, String projectId, String userId) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        layoutInflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        messageHelper = new ActivityHelper(context);
        handler = new Handler();
        sessionManager = new SessionManager(activity);
    }

    public void showFinalSubmitDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        final View mView = layoutInflater.inflate(R.layout.final_submit_project_dialog, null);

        noButton = mView.findViewById(R.id.btn_no);
        yesButton = mView.findViewById(R.id.btn_yes);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.animation_name;

        // The attributes are read before show() and written back after it, so the animation style
        // applies to this alert's window.
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        // Each button listener receives the alert so it can dismiss it.
        yesButton.setOnClickListener(new FactorConfirmClickListener(this, dialog));

        noButton.setOnClickListener(new FactorDismissClickListener(this, dialog));
    }

    /**
     * Sends a POST for the reward with the project id. The response listener receives
     * the view, both dialogs and the id, so it can close them when it finishes.
     */
    final void sendRewardRequest(final View v, final AlertDialog dialog, ProgressDialog progressDialog, final String projectId) {
        // Created on first use and kept, so later requests go through the same queue.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);

        Request<String> myReq = new RewardRequest(this, Request.Method.POST, "https://backend.example/application2/consumer/client/get_reward.php",
                new RewardResponseListener(this, v, dialog, progressDialog, projectId),
                new RewardErrorListener(this, progressDialog), projectId);
        // The custom policy replaces Volley's default timeout and retry settings for this request.
        myReq.setRetryPolicy(new RewardRetryPolicy(this));

        requestQueue.add(myReq);
    }

    /**
     * Same pattern as sendRewardRequest, but with the pay confirmation request and its own
     * listeners and retry policy.
     */
    final void sendPayConfirmRequest(final View v, final AlertDialog dialog, ProgressDialog progressDialog, final String projectId) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);

        Request<String> myReq = new PayConfirmRequest(this, Request.Method.POST, "https://backend.example/application2/consumer/client/pay_confirm.php",
                new PayConfirmResponseListener(this, v, dialog, progressDialog, projectId),
                new PayConfirmErrorListener(this, progressDialog), projectId);
        myReq.setRetryPolicy(new PayConfirmRetryPolicy(this));

        requestQueue.add(myReq);
    }

    final void sendDiscountRequest(final View v, final AlertDialog dialog, ProgressDialog progressDialog, final String projectId) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);

        // Unlike the other two, the discount response listener is not given the project id.
        Request<String> myReq = new DiscountFinishRequest(this, Request.Method.POST, "https://backend.example/application2/consumer/client/discount_finish.php",
                new DiscountFinishResponseListener(this, progressDialog, v, dialog),
                new DiscountFinishErrorListener(this, progressDialog), projectId);
        myReq.setRetryPolicy(new DiscountFinishRetryPolicy(this));

        requestQueue.add(myReq);
    }

    // Advances the counter until it reaches the next progress step
    public int nextProgressStep() {
        // Each call resumes from the stored counter. The first call stops at 100000 and returns
        // 10, the second at 200000 returns 20, and the third at 300000 returns 30. The fourth runs
        // past 1000000 to 1000001 and returns 100, and every later call returns 100 at once.
        while (true) {
            if (progressCounter > 1000000)
                return 100;

            progressCounter++;
            // 1000000 / 100 * 10 evaluates left to right as 10000 * 10 = 100000, so integer
            // division loses nothing.
            if (progressCounter == (1000000 / 100 * 10))
                return 10;
            else if (progressCounter == (1000000 / 100 * 20))
                return 20;
            else if (progressCounter == (1000000 / 100 * 30))
                return 30;
        }
    }

    final void showWaitingDialog(AlertDialog dialog, View v) {
        // Built from the clicked view's context; setCancelable(false) stops back presses from
        // closing it while the worker runs.
        final ProgressDialog progressDialog = new ProgressDialog(v.getContext());
        progressDialog.setCancelable(false);

        // The wait text is drawn in a font loaded from the app's assets, and
        // RelativeSizeSpan(1.00f) keeps its size unchanged.
        SpannableString s = new SpannableString(activity.getResources().getText(R.string.msg_wait).toString());
        Typeface font = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        s.setSpan(new RelativeSizeSpan(1.00f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), 0);

        progressDialog.setMessage(s);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMax(100);

        ProgressBar progressBar = new ProgressBar(activity);
        // mutate() gives this drawable its own state, so the accent colour filter does not tint
        // other progress bars sharing the same drawable.
        Drawable progressDrawable
                = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent),
                PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);


        progressDialog.show();
        // Both counters are reset before the thread starts; otherwise a second run would resume
        // the old count and get 100 on its first step.
        progressValue = 0;
        progressCounter = 0;

        // PaymentProgressRunnable receives the helper, spinner, view and alert, and runs on its
        // own thread, apart from the UI thread.
        Thread t = new Thread(new PaymentProgressRunnable(this, progressDialog, v, dialog));

        t.start();
    }
}
