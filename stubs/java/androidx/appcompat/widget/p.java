// Stands in for appcompat's AppCompatEditText under its obfuscated name androidx.appcompat.widget.p.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class p extends AppCompatEditText {
    public p(Context context) {
        super(context);
    }

    public p(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public p(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
