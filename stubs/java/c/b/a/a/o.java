// Stands in for Volley's StringRequest (c.b.a.a.o): e() is getHeaders, g() is getParams.
package c.b.a.a;

import c.b.a.q;
import c.b.a.s;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class o extends StringRequest implements q<String> {
    public o(int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map<String, String> e() {
        try {
            return super.getHeaders();
        } catch (AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }

    protected Map<String, String> g() {
        try {
            return super.getParams();
        } catch (AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return e();
    }

    @Override
    protected Map<String, String> getParams() {
        return g();
    }
}
