// Stands in for Volley's JsonArrayRequest (c.b.a.a.l).
package c.b.a.a;

import c.b.a.q;
import c.b.a.s;

import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

public class l extends JsonArrayRequest implements q<JSONArray> {
    public l(int method, String url, JSONArray body, s.b_2<JSONArray> listener, s.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
