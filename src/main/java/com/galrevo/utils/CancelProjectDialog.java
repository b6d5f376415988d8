package com.galrevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.EditText.PersianEditText;
import com.galrevo.factor.CacheStore;
import com.galrevo.session.SessionManager;

public class CancelProjectDialog {
    LayoutInflater inflater;
    Context context;
    Activity activity;
    String projectId;
    String userId;
    CountDownTimer countDownTimer;
    ActivityHelper messageHelper;
    SessionManager sessionManager;
    RequestQueue requestQueue;
    CacheStore cacheStore;
    CheckBox reasonBox1, reasonBox2, reasonBox3,
            reasonBox4, reasonBox5, reasonBox6, reasonBox7, reasonBox8;
    PersianEditText reasonEdit;
    PersianButton okButton, noButton;
    Handler handler;
    String reasonText;
    int progressCounter = 0;
    int progressValue = 0;
    String cancelUrl;

    public CancelProjectDialog(Activity activity, Context context, String projectId, String userId,
                               CountDownTimer countDownTimer) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        this.inflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        this.countDownTimer = countDownTimer;
        messageHelper = new ActivityHelper(context);
        this.handler = new Handler();
        sessionManager = new SessionManager(activity);
        this.cancelUrl = "https://api.example/application2/panel/file/cancel_project.php";
    }

    public CancelProjectDialog(Activity activity, Context context, String projectId, String userId) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        this.inflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        messageHelper = new ActivityHelper(context);
        this.handler = new Handler();
        sessionManager = new SessionManager(activity);
        this.cancelUrl = "https://api.example/application2/panel/file/cancel_project_seen.php";
    }

    public CancelProjectDialog(Activity activity, Context context, String projectId, String userId, String notUsed) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        this.inflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        messageHelper = new ActivityHelper(context);
        this.handler = new Handler();
        sessionManager = new SessionManager(activity);
        this.cancelUrl = "https://api.example/application2/panel/file/cancel_project_confirm.php";
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cmg = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cmg.getActiveNetworkInfo() != null && cmg.getActiveNetworkInfo().isAvailable() && cmg.getActiveNetworkInfo().isConnected();
    }

    public void openProject() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        Request<String> openProjectRequest = new ProjectIdRequest3(
                this,
                Request.Method.POST, "https://api.example/application2/list/open_project.php", new OpenProjectResponseListener(this), new OpenProjectErrorListener(this));
        openProjectRequest.setShouldCache(false);
        requestQueue.add(openProjectRequest);
    }

    public void sendCancelRequest(AlertDialog alertDialog, Activity activity, View view,
                                  ProgressDialog progressDialog) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        Request<String> cancelProjectRequest = new CancelProjectRequest(
                this,
                Request.Method.POST, cancelUrl, new CancelProjectResponseListener(this,
                progressDialog, view, activity, alertDialog), new CancelProjectErrorListener(this, progressDialog));
        cancelProjectRequest.setRetryPolicy(new CancelProjectRetryPolicy(this));
        requestQueue.add(cancelProjectRequest);
    }

    // Busy-counts to fake staged progress: 10, 20 and 30 on successive calls, then 100.
    public int nextProgressStep() {
        do {
            if (progressCounter > 1000000) {
                return 100;
            }
            progressCounter++;
            if (progressCounter == 100000) {
                return 10;
            } else if (progressCounter == 200000) {
                return 20;
            }
        } while (progressCounter != 300000);
        return 30;
    }

    public void showCancelDialog() {
        Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View viewInflated = inflater.inflate(R.layout.cancel_project_diakog, null);

        reasonBox1 = viewInflated.findViewById(R.id.cbx_1);
        reasonBox2 = viewInflated.findViewById(R.id.cbx_2);
        reasonBox3 = viewInflated.findViewById(R.id.cbx_3);
        reasonBox4 = viewInflated.findViewById(R.id.cbx_4);
        reasonBox5 = viewInflated.findViewById(R.id.cbx_5);
        reasonBox6 = viewInflated.findViewById(R.id.cbx_6);
        reasonBox7 = viewInflated.findViewById(R.id.cbx_7);
        reasonBox8 = viewInflated.findViewById(R.id.cbx_8);

        reasonBox1.setTypeface(typeface);
        reasonBox2.setTypeface(typeface);
        reasonBox3.setTypeface(typeface);
        reasonBox4.setTypeface(typeface);
        reasonBox5.setTypeface(typeface);
        reasonBox6.setTypeface(typeface);
        reasonBox7.setTypeface(typeface);
        reasonBox8.setTypeface(typeface);

        okButton = viewInflated.findViewById(R.id.btn_ok);
        noButton = viewInflated.findViewById(R.id.btn_no);
        reasonEdit = viewInflated.findViewById(R.id.edt_reason);

        dialogBuilder.setView(viewInflated);

        final AlertDialog alertDialog = dialogBuilder.create();

        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.animation_name;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(lp);

        noButton.setOnClickListener(new CancelDialogListener(this, alertDialog));
        okButton.setOnClickListener(new SubmitClickListener4(this, alertDialog));
    }

    final void validateAndSubmit(AlertDialog alertDialog, View view) {
        reasonText = reasonEdit.getText().toString().length() > 0 ? reasonEdit.getText().toString() + "\n" : "";
        int counter = 0;
        if (reasonBox1.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox1.getText().toString() + "\n";
        }
        if (reasonBox2.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox2.getText().toString() + "\n";
        }
        if (reasonBox3.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox3.getText().toString() + "\n";
        }
        if (reasonBox4.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox4.getText().toString() + "\n";
        }
        if (reasonBox5.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox5.getText().toString() + "\n";
        }
        if (reasonBox6.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox6.getText().toString() + "\n";
        }
        if (reasonBox7.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox7.getText().toString() + "\n";
        }
        if (reasonBox8.isChecked()) {
            counter++;
            reasonText += counter + ")" + reasonBox8.getText().toString() + "\n";
        }
        boolean selected = reasonText.trim().length() > 0;
        if (selected) {
            showProgressDialog(alertDialog, view);
        } else {
            reasonEdit.setHintTextColor(Color.RED);
        }
    }

    private void showProgressDialog(AlertDialog alertDialog, View view) {
        ProgressDialog progressDialog = new ProgressDialog(view.getContext());
        progressDialog.setCancelable(false);
        SpannableString spanString = new SpannableString(activity.getResources().getText(R.string.msg_wait).toString());
        Typeface typeface = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        spanString.setSpan(new RelativeSizeSpan(1f), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new CustomTypefaceSpan("", typeface), 0, spanString.length(), 0);
        progressDialog.setMessage(spanString);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMax(100);
        ProgressBar progressBar = new ProgressBar(activity);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable().mutate();
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent),
                PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(indeterminateDrawable);
        progressDialog.show();
        progressValue = 0;
        progressCounter = 0;
        Thread thread = new Thread(new CancelProgressRunnable(this, progressDialog, alertDialog, view));
        thread.start();
    }
}
