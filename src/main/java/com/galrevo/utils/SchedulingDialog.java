package com.galrevo.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.CacheStore;
import com.galrevo.model.ProjectDetail;

import java.util.Calendar;

/**
 * Dialog for picking a date and a 24-hour time, then posting them to the server through a Volley
 * queue.
 */
public class SchedulingDialog {

    Activity activity;
    Context context;
    LayoutInflater inflater;
    PersianButton cancelButton, confirmButton, alarmDateButton;
    PersianTextView dateLabel, timeLabel;
    String userName, projectId, gregorianDate, pickedDate, pickedTime;
    com.galrevo.session.SessionManager sessionManager;
    Calendar calendar, selectedCalendar;
    int dateChosen, timeChosen;
    TimePicker timePicker;
    boolean enabled;
    ProjectDetail projectInfo;
    RequestQueue requestQueue;
    CacheStore cacheStore;
    ActivityHelper messageHelper;

    public SchedulingDialog(Activity act, Context cont, String id, String userId, ProjectDetail projectDetail) {

        activity = act;
        context = cont;
        userName = userId;
        projectId = id;
        projectInfo = projectDetail;
        inflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        enabled = true;
        messageHelper = new ActivityHelper(context);
        timeChosen = 0;
        sessionManager = new com.galrevo.session.SessionManager(act);

    }

    /**
     * Returns false while dateChosen is 0 and paints the date label in the error colour; any
     * nonzero value counts as a chosen date.
     */
    private boolean isDateValid() {

        if (dateChosen == 0) {
            dateLabel.setTextColor(context.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;

        } else {
            dateLabel.setTextColor(context.getResources().getColor(R.color.secondary_text));
            return true;
        }
    }

    private void setupDateClick() {

        alarmDateButton.setOnClickListener(new DatePickerClickListener(this));
    }

    /**
     * timeChosen starts at 0 in the constructor, so the time counts as unset until the time
     * listener changes it.
     */
    private boolean isTimeValid() {

        if (timeChosen == 0) {
            timeLabel.setTextColor(context.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;

        } else {
            timeLabel.setTextColor(context.getResources().getColor(R.color.secondary_text));
            return true;
        }
    }

    /**
     * Both checks run only when the date passes, because && short-circuits; the time label keeps
     * its old colour while the date is still missing.
     */
    final boolean isFormValid() {

        return isDateValid() && isTimeValid();
    }

    /**
     * Each call resets dateChosen to 0 and creates new calendars, so a reopened dialog must have
     * its date picked again.
     */
    public void showSchedulingDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        //set layout of dialog
        View dialogLayout = inflater.inflate(R.layout.scheduling_project_dialog, null);

        calendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();

        alarmDateButton = dialogLayout.findViewById(R.id.alarm_date);

        cancelButton = dialogLayout.findViewById(R.id.btn_no);
        confirmButton = dialogLayout.findViewById(R.id.btn_yes);

        dateLabel = dialogLayout.findViewById(R.id.txt_date);
        timeLabel = dialogLayout.findViewById(R.id.txt_time);

        timePicker = dialogLayout.findViewById(R.id.simpleTimePicker_S);
        timePicker.setIs24HourView(true);
        dateChosen = 0;

        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.animation_name;
        // The listeners are attached after show, so they are in place only once the dialog is on
        // screen.
        dialog.show();
        dialog.getWindow().setAttributes(lp);

        setupDateClick();

        confirmButton.setOnClickListener(new SubmitClickListener2(this));
        cancelButton.setOnClickListener(new DismissDialogClickListener2(this, dialog));

        timePicker.setOnTimeChangedListener(new TimeChangedListener(this));
    }

    /**
     * Needs an active network that is both available and connected; a null active network means no
     * connection.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * The queue is created lazily on the first send and reused afterwards.
     */
    public void sendDate(View view) {

        if (requestQueue == null) {

            requestQueue = Volley.newRequestQueue(context);
        }

        Request<String> volleyReq = new ProjectSubmitRequest(this, Request.Method.POST,
                "https://api-host.example/application2/panel/file/add_date.php",

                new ReviewResponseListener(this, view),
                new ProjectErrorListener(this, view));

        volleyReq.setRetryPolicy(new ProjectRetryPolicy(this));
        // Disables response caching for this request, so a repeated send always goes to the
        // server.
        volleyReq.setShouldCache(false);
        requestQueue.add(volleyReq);
    }
}
