// Stands in for appcompat's AppCompatTextView under its obfuscated name androidx.appcompat.widget.G.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class G extends AppCompatTextView {
    public G(Context context) {
        super(context);
    }

    public G(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public G(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
