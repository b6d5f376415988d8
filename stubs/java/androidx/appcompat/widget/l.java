// Stands in for appcompat's AppCompatButton under its obfuscated name androidx.appcompat.widget.l.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class l extends AppCompatButton {
    public l(Context context) {
        super(context);
    }

    public l(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public l(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
