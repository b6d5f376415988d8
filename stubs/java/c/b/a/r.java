// Stands in for Volley's RequestQueue (c.b.a.r): a(q) adds the request to the real queue.
package c.b.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class r {
    final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(q<?> request) {
        queue.add((Request<?>) request);
    }
}
