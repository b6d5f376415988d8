// Stands in for appcompat's AlertDialog (androidx.appcompat.app.l) and its Builder (l.a_2: b(View) setView, a() create).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class l extends AlertDialog {
    l(Context context) {
        super(context);
    }

    public static class a_2 {
        final Context context;
        View view;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        public l a() {
            l dialog = new l(context);
            dialog.setView(view);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
