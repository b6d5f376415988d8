/*
 * Turns a broadcast into a notification. onReceive reads the title, content, pId and factor_id
 * extras and hands them to showNotification. That method builds an intent to the given activity
 * class carrying the two ids, wraps it with its declared parent stack in a PendingIntent, and
 * posts the notification with the default notification sound.
 */
package com.galrevo.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.galrevo.R;
import com.galrevo.activity.DetailProjectActivity;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Hold the values of the latest broadcast only; each onReceive overwrites them.
     */
    String title,content,projectId,factorId;
    String logTag = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        projectId = intent.getStringExtra("pId");
        factorId = intent.getStringExtra("factor_id");
        showNotification(context, DetailProjectActivity.class, title, content,projectId,factorId);
    }

    public static void showNotification(Context context, Class<?> cls, String title, String content,String projectId,String factorId) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("pId", projectId);
        notificationIntent.putExtra("factor_id", factorId);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for cls, so Back from the opened screen goes through
        // them.
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);

        // Request code 100 is fixed and FLAG_UPDATE_CURRENT is set, so a newer notification
        // rewrites the extras of the same PendingIntent instead of making another; FLAG_IMMUTABLE
        // stops others from changing it.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(100, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        // Tapping the notification dismisses it.
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(alarmSound);

        mBuilder.setSmallIcon(R.mipmap.ic_logo_finall);
        mBuilder.setContentIntent(resultPendingIntent);

        Notification mNotification = mBuilder.build();
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 100 means each new notification replaces the one already shown.
        mNotificationManager.notify(100, mNotification);
    }
}
