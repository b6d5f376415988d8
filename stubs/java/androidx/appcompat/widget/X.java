// Stands in for appcompat's PopupMenu under its obfuscated name androidx.appcompat.widget.X.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

public class X extends PopupMenu {
    // PopupMenu's helper, under the name the app looks up by reflection on this class to force icons.
    private final Object mPopup = super.mPopup;

    public X(Context context, View anchor) {
        super(context, anchor);
    }

    public void a(int menuRes) {
        inflate(menuRes);
    }

    public Menu a() {
        return getMenu();
    }

    public void a(b_2 listener) {
        setOnMenuItemClickListener(listener);
    }

    public void c() {
        show();
    }

    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
