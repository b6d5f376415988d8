// Stands in for androidx.core.app.TaskStackBuilder under its obfuscated name androidx.core.app.n.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class n {
    final TaskStackBuilder builder;

    n(TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static n a(Context context) {
        return new n(TaskStackBuilder.create(context));
    }

    public void a(Class<?> activity) {
        builder.addParentStack(activity);
    }

    public void a(Intent intent) {
        builder.addNextIntent(intent);
    }

    public PendingIntent a(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
