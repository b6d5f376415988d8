// Stands in for Glide (c.c.a.c_2): static a(Activity) is with(Activity), a(String) the RequestManager's load(String).
package c.c.a;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class c_2 {
    final RequestManager manager;

    c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 a(Activity activity) {
        return new c_2(Glide.with(activity));
    }

    public k a(String url) {
        return new k(manager.load(url));
    }
}
