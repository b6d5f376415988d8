// Stands in for Volley's RetryPolicy (c.b.a.u): a() retry count, b() timeout, a(x) retry.
package c.b.a;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public interface u extends RetryPolicy {
    int a();

    int b();

    void a(x error) throws VolleyError;

    @Override
    default int getCurrentRetryCount() {
        return a();
    }

    @Override
    default int getCurrentTimeout() {
        return b();
    }

    @Override
    default void retry(VolleyError error) throws VolleyError {
        a(error instanceof x ? (x) error : new x(error));
    }
}
