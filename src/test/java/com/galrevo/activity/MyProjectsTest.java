/*
 * Covers the technician's own projects under Robolectric, against the backend fixture in server.
 * take assigns a project with a status and an optional factor id. The list then shows each row's
 * status label followed by the buttons that status allows, and row clicks open
 * DetailProjectActivity with the project and factor ids. The first test also checks that the list
 * hides offline and reloads when the connection returns, and that the closed row's payment button
 * opens the profile. Other tests check the detail and factor tabs, and a reminder that goes from
 * dialog to AlarmManager to notification and back to the project.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.factor.AlarmStore;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Each test begins with take calls, because the list reflects the fixture's assignments at the
 * moment it loads.
 */
public class MyProjectsTest extends TechnicianJob {

    @Test
    public void listsMyProjectsWithTheButtonsOfTheirStatus() throws Exception {
        // Five projects with statuses 0, 50, 100, 100 with factor "1", and 150 with factor "2".
        take("101", "0", null);
        take("102", "50", null);
        take("103", "100", null);
        take("104", "100", "1");
        take("105", "150", "2");
        login("ali");
        MainActivity main = open(MainActivity.class, new Intent());
        waitUntil(() -> main.findViewById(R.id.myProjectActivity) != null);
        main.findViewById(R.id.myProjectActivity).performClick();
        MyProjectsActivity my = (MyProjectsActivity) next();
        RecyclerView list = list(my);
        waitUntil(() -> list.getChildCount() == 5);
        // Rows run newest id first, so row 0 is 105 and row 4 is 101. Each row's texts are its
        // status label followed by its button labels, so the status decides which buttons appear.
        assertEquals(List.of("بسته شده", "پرداخت"), buttons(list, 0));
        assertEquals(List.of("در انتظار تایید نهایی", "تایید نهایی"), buttons(list, 1));
        assertEquals(List.of("تایید شده", "ثبت فاکتور", "یادآور"), buttons(list, 2));
        assertEquals(List.of("نیاز به بازدید", "تایید", "یادآور", "انصراف"), buttons(list, 3));
        assertEquals(List.of("قیمت‌گذاری", "تایید", "یادآور", "انصراف"), buttons(list, 4));

        // Row 1 is 104. The row click passes both its project id and its factor id to the detail
        // screen.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailProjectActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("pId"));
        assertEquals("1", detail.getStringExtra("factor_id"));

        // offline: the no-connection view; back online: the list is read again, with a project given meanwhile
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A DISCONNECTED active network plus the connectivity broadcast makes the screen show its
        // no-connection text and hide the list.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> texts(my).contains("اتصال به اینترنت برقرار نیست") && !list.isShown());
        // Project 106 is assigned while the screen is offline, so the six rows after reconnecting
        // prove that the list was read again rather than just shown again.
        take("106", "0", null);
        // The network info saved before going offline is restored, and the same broadcast triggers
        // the reload.
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> list.isShown() && list.getChildCount() == 6);

        // the payment button of the closed row opens the profile with the technician's credit
        list.getChildAt(1).findViewById(R.id.btn_payment).performClick();
        Activity profile = next();
        assertTrue(profile instanceof ProfileActivity);
        // The credit appears only after the profile loads, so the test waits for the text.
        waitUntil(() -> texts(profile).contains("250000"));

        my.findViewById(R.id.img_back).performClick();
        assertTrue(my.isFinishing());
    }

    @Test
    public void detailShowsTheProjectAndItsFactor() throws Exception {
        take("103", "100", null);
        take("104", "100", "1");
        // These fields on the fixture's factor "1" feed the discount and payment-kind lines of the
        // factor tab.
        server.factors.get("1").payKind = "COD";
        server.factors.get("1").discountCode = "OFF20";
        server.factors.get("1").discountCost = "20000";
        // Row 0 is 104, which has the factor, and row 1 is 103, which has none.
        RecyclerView list = list(mine(2));
        list.getChildAt(0).performClick();
        DetailProjectActivity detail = (DetailProjectActivity) next();
        // The customer's phone number appears once the detail has loaded, and the other checks
        // depend on that.
        waitUntil(() -> texts(detail).contains("09351234570"));
        assertTrue(texts(detail).containsAll(List.of("پروژه شماره 104", "محمد حسینی", "تایید شده", "16 تا 20")));
        detail.findViewById(R.id.project_call).performClick();
        // The call button starts an intent whose data is a tel: URI holding the shown number.
        assertEquals("tel:09351234570", shadowOf(app).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.btn_location).performClick();
        // The point goes to the map as a "lat,lng" extra with four decimals.
        assertEquals("35.7400,51.5000", shadowOf(app).getNextStartedActivity().getStringExtra("location"));
        detail.findViewById(R.id.tab_factor).performClick();
        // The factor tab loads separately, so the test waits for its final amount.
        waitUntil(() -> texts(detail).contains("410000 تومان "));
        // The first four texts are skipped. After them come discount code, discount amount,
        // payment kind and payment time, then three items of name, quantity, price and delete
        // label. The list ends with 250000, 160000 and their sum 410000.
        assertEquals(List.of(" کد تخفیف: OFF20", " مقدار تخفیف: 20000", "نوع پرداخت: پرداخت در محل",
                "  تاریخ پرداخت: 1403/03/12  ساعت: 12:30", "شیر", "2 عدد ", "80000 تومان ", "حذف",
                "نصب", "1 عدد ", "150000 تومان ", "حذف", " تعمیر", "2 عدد ", "50000 تومان ", "حذف",
                "250000 تومان ", "160000 تومان ", "410000 تومان "), texts(detail).subList(4, 23));

        list.getChildAt(1).performClick();
        DetailProjectActivity none = (DetailProjectActivity) next();
        none.findViewById(R.id.tab_factor).performClick();
        // Project 103 has no factor, so its factor tab shows only the no-factor message.
        waitUntil(() -> texts(none).contains("فاکتوری صادر نشده است"));
    }

    @Test
    public void reminderNotifiesAndOpensTheProject() throws Exception {
        take("103", "100", null);
        RecyclerView list = list(mine(1));
        list.getChildAt(0).findViewById(R.id.btn_alarm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        EditText title = dialog.findViewById(R.id.alarm_title);
        // Pressing yes with an empty title only turns the title hint red.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(Color.RED, title.getCurrentHintTextColor());
        title.setText("تماس با مشتری");
        ((EditText) dialog.findViewById(R.id.alarm_content)).setText("هماهنگی ساعت بازدید");
        dialog.findViewById(R.id.btn_yes).performClick();
        int error = app.getColor(R.color.snack_bar_errors_msg);
        // With title and content filled but no date, the date label takes the error colour.
        assertEquals(error, ((TextView) dialog.findViewById(R.id.txt_date)).getCurrentTextColor());
        dialog.findViewById(R.id.alarm_date).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The date dialog's custom view holds a group whose first three children are the day,
        // month and year pickers, in that order.
        ViewGroup day = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) day.getChildAt(0)).setValue(15);
        ((NumberPicker) day.getChildAt(1)).setValue(1);
        ((NumberPicker) day.getChildAt(2)).setValue(1410);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The picked date comes back in the reminder dialog as year-month-day, with zero-padded
        // month and day.
        waitUntil(() -> texts(dialog.getWindow().getDecorView()).contains("1410-01-15"));
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(error, ((TextView) dialog.findViewById(R.id.txt_time)).getCurrentTextColor());
        // With no time chosen, the time label takes the error colour and nothing is scheduled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        TimePicker time = dialog.findViewById(R.id.simpleTimePicker_S);
        time.setHour(9);
        time.setMinute(5);
        dialog.findViewById(R.id.btn_yes).performClick();
        // At 09:05 the reminder is accepted. The dialog shows the success text and closes within
        // one second of main-looper time.
        waitUntil(() -> texts(dialog.getWindow().getDecorView()).contains("یادآور با موفقیت تنظیم شد"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        AlarmStore store = new AlarmStore(app);
        // The reminder is stored in tbl_alarm under the project's id.
        assertEquals("103", DatabaseUtils.stringForQuery(store.getReadableDatabase(), "select PId from tbl_alarm", null));
        store.close();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The picked Persian date at 09:05 is converted to the Gregorian instant the alarm is set
        // for.
        assertEquals(new GregorianCalendar(2031, Calendar.APRIL, 4, 9, 5).getTimeInMillis(), alarm.getTriggerAtMs());
        // Firing the alarm's PendingIntent posts notification 100, with the reminder's title and
        // content as its title and text.
        alarm.operation.send();
        waitUntil(() -> shadowOf(app.getSystemService(NotificationManager.class)).size() == 1);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100);
        assertEquals("تماس با مشتری", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("هماهنگی ساعت بازدید", shown.extras.getString(Notification.EXTRA_TEXT));
        // The notification's content intent opens the detail of the project the reminder was set
        // for.
        shown.contentIntent.send();
        DetailProjectActivity detail = (DetailProjectActivity) next();
        waitUntil(() -> texts(detail).contains("پروژه شماره 103"));
    }
}
