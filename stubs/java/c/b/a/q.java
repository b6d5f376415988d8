// Stands in for Volley's Request (c.b.a.q): implemented by the Request subclasses o and l.
package c.b.a;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;

public interface q<T> {
    default void a(RetryPolicy policy) {
        ((Request<?>) this).setRetryPolicy(policy);
    }

    default void a(boolean shouldCache) {
        ((Request<?>) this).setShouldCache(shouldCache);
    }
}
