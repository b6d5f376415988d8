// Stands in for appcompat's androidx.appcompat.view.ContextThemeWrapper under its obfuscated name b.a.c.d_2.
package b.a.c;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
