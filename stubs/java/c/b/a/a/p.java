// Stands in for Volley's Volley (c.b.a.a.p); its queue sends every URL to System property server.url when set.
package c.b.a.a;

import android.content.Context;

import c.b.a.r;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.regex.Matcher;

public class p {
    public static r a(Context context) {
        return new r(Volley.newRequestQueue(context, new HurlStack(p::rewrite)));
    }

    // Replaces scheme, host and port with server.url (e.g. "http://127.0.0.1:8080"); path and query stay.
    static String rewrite(String url) {
        String server = System.getProperty("server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(server.replaceAll("/+$", "")));
    }
}
