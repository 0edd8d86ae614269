package c.a.b;

import com.android.volley.Request;

/**
 * Stands in for Volley's Request: n_2 is the retry policy and j whether the response may be
 * cached; the queue applies both when the request is added. Errors reach p.a as a t.
 */
public abstract class n<T> extends Request<T> {

    public f_2 n_2 = new f_2(2500, 1, 1.0F);
    public boolean j = true;

    public n(int method, String url, final p.a errorListener) {
        super(method, url, error -> errorListener.a(new t(error)));
    }
}
