// Stands in for androidx.core.app.NotificationCompat (androidx.core.app.i) and its Builder (i.c_2).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class i {
    public static class c_2 extends NotificationCompat.Builder {
        public c_2(Context context) {
            super(context);
        }

        public void c(CharSequence title) {
            setContentTitle(title);
        }

        public void b(CharSequence text) {
            setContentText(text);
        }

        public void b(int icon) {
            setSmallIcon(icon);
        }

        public void a(boolean autoCancel) {
            setAutoCancel(autoCancel);
        }

        public void a(Uri sound) {
            setSound(sound);
        }

        public void a(PendingIntent intent) {
            setContentIntent(intent);
        }

        public Notification a() {
            return build();
        }
    }
}
