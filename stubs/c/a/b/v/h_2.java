package c.a.b.v;

import c.a.b.n;
import c.a.b.p;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

/**
 * Stands in for Volley's StringRequest: the body as text in the response's charset. j() gives
 * the POST parameters and i() the headers that Volley sends.
 */
public class h_2 extends n<String> {

    private final p.b_2<String> listener;

    public h_2(int method, String url, p.b_2<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    public Map<String, String> j() {
        return null;
    }

    public Map<String, String> i() {
        return Collections.emptyMap();
    }

    @Override
    protected Map<String, String> getParams() {
        return j();
    }

    @Override
    public Map<String, String> getHeaders() {
        return i();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
