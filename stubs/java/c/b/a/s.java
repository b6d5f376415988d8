// Stands in for Volley's Response (c.b.a.s): its listeners under their obfuscated names, handing on the real callbacks.
package c.b.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class s {
    public interface a_2 extends Response.ErrorListener {
        void a(x error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error instanceof x ? (x) error : new x(error));
        }
    }

    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }
}
