// Stands in for Volley's VolleyError under its obfuscated name c.b.a.x.
package c.b.a;

import com.android.volley.VolleyError;

public class x extends VolleyError {
    x(Throwable cause) {
        super(cause);
    }
}
