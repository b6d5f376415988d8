/*
 * Collects an alarm's title, text, date and time in a dialog and schedules a one-shot broadcast to
 * MyReceiver for that moment. showAlarmDialog inflates the layout, binds the views into these
 * package-visible fields and passes this object to the date, save, cancel and time-change
 * listeners, so they all share state through it. The validate methods read those fields and
 * recolour whichever view fails. scheduleAlarm then reads the stored date, time, id and texts to
 * build the PendingIntent. The view fields stay null until showAlarmDialog has run, so the
 * validators depend on it being called first.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.EditText.PersianEditText;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.AlarmStore;
import com.galrevo.factor.CacheStore;
import com.galrevo.service.MyReceiver;

import java.util.Calendar;

public class AlarmDialog {

    Context context;
    Activity activity;
    LayoutInflater layoutInflater;
    PersianButton yesButton;
    PersianButton noButton;
    PersianButton dateButton;
    PersianTextView dateTextView;
    PersianTextView timeTextView;
    PersianEditText titleEditText;
    PersianEditText contentEditText;
    CacheStore cacheStore;
    String userId;
    ActivityHelper messageHelper;
    AlarmStore alarmStore;
    Calendar calendar;
    String projectId;
    String content;
    String gregorianDate;
    /**
     * Becomes the PendingIntent request code, so it must fit in an int; distinct ids keep one
     * alarm's PendingIntent from matching and replacing another's.
     */
    long alarmId;
    /**
     * Flags for whether a date or time has been picked: 0 means not yet, and any other value
     * passes validation.
     */
    int dateChosen;
    int timeChosen;
    /**
     * Trigger moment read by scheduleAlarm. month goes into Calendar.MONTH unchanged, so it must
     * be zero-based (0 is January).
     */
    int year;
    int month;
    int day;
    int hour;
    int minute;
    int second;
    TimePicker timePicker;
    Calendar alarmCalendar;
    String pickedDate;
    String pickedTime;
    String dateTimeText;
    boolean isValid;
    String title;
    com.galrevo.model.ProjectDetail projectDetail;

    public AlarmDialog(Activity activity, Context context, String projectId,
                       String userId, com.galrevo.model.ProjectDetail projectDetail) {
        this.activity = activity;
        this.context = context;
        this.projectId = projectId;
        this.userId = userId;
        this.projectDetail = projectDetail;
        layoutInflater = LayoutInflater.from(activity);
        cacheStore = new CacheStore(context);
        isValid = true;
        messageHelper = new ActivityHelper(context);
        // Only the constructor clears this flag; showAlarmDialog clears dateChosen alone.
        timeChosen = 0;
        alarmStore = new AlarmStore(context);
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

    final boolean validateAll() {
        // Checks title, content, date and time in that order and stops at the first failure. Only
        // that field is recoloured, and later fields keep their previous colour.
        return validateTitle() && validateContent() && validateDate() && validateTime();
    }

    private boolean validateTitle() {
        // Whitespace-only input trims to length 0 and fails. A red hint marks the field, and
        // LTGRAY restores it once it passes.
        if (titleEditText.getText().toString().trim().length() < 1) {
            titleEditText.setHintTextColor(Color.RED);

            return false;
        } else {
            titleEditText.setHintTextColor(Color.LTGRAY);

            return true;
        }
    }

    private boolean validateContent() {
        if (contentEditText.getText().toString().trim().length() < 1) {
            contentEditText.setHintTextColor(Color.RED);

            return false;
        } else {
            contentEditText.setHintTextColor(Color.LTGRAY);

            return true;
        }
    }

    private boolean validateDate() {
        // 0 means no date has been picked since showAlarmDialog last reset the flag.
        if (dateChosen == 0) {
            dateTextView.setTextColor(context.getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            dateTextView.setTextColor(context.getResources().getColor(R.color.secondary_text));

            return true;
        }
    }

    private boolean validateTime() {
        if (timeChosen == 0) {
            timeTextView.setTextColor(context.getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            timeTextView.setTextColor(context.getResources().getColor(R.color.secondary_text));

            return true;
        }
    }

    final void scheduleAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyReceiver.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("pId", projectId);
        // the project's detail screen opened from the notification reads its factor id too
        intent.putExtra("factor_id", projectDetail.getFactorId());

        // Integer.parseInt(alarmId + "") throws NumberFormatException when alarmId is outside the
        // int range, for example 3000000000. FLAG_ONE_SHOT lets the intent be sent once, and
        // FLAG_IMMUTABLE fixes the extras as set here.
        PendingIntent pending_intent = PendingIntent.getBroadcast(context, Integer.parseInt(alarmId + ""), intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the trigger falls exactly on the
        // chosen second instead of keeping leftover parts of the current time.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MINUTE, minute);

        // From KitKat on, set() may be deferred and batched by the system, so setExact is used to
        // fire at the stored time. RTC_WAKEUP wakes the device for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending_intent);
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending_intent);
    }

    public void showAlarmDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        final View mView = layoutInflater.inflate(R.layout.alarm_project_dialog, null);

        calendar = Calendar.getInstance();
        alarmCalendar = Calendar.getInstance();

        titleEditText = mView.findViewById(R.id.alarm_title);
        contentEditText = mView.findViewById(R.id.alarm_content);
        dateButton = mView.findViewById(R.id.alarm_date);
        noButton = mView.findViewById(R.id.btn_no);
        yesButton = mView.findViewById(R.id.btn_yes);
        dateTextView = mView.findViewById(R.id.txt_date);
        timeTextView = mView.findViewById(R.id.txt_time);
        timePicker = mView.findViewById(R.id.simpleTimePicker_S);
        timePicker.setIs24HourView(true);
        // Each showing starts with no date picked, so validateDate fails until a date is chosen
        // again.
        dateChosen = 0;

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.animation_name;

        // The attributes are read before show() and written back after it, so the animation style
        // applies to this dialog's window.
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        // The date button's listener opens the picker through the activity's fragment manager.
        bindDateButton();

        yesButton.setOnClickListener(new AlarmSaveClickListener(this, dialog));

        noButton.setOnClickListener(new AlarmCancelClickListener(this, dialog));

        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
    }

    private void bindDateButton() {

        dateButton.setOnClickListener(new DatePickerClickListener2(this));
    }
}
