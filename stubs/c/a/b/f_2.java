package c.a.b;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stands in for Volley's DefaultRetryPolicy: timeout, retries and backoff multiplier.
 */
public class f_2 extends DefaultRetryPolicy {

    public f_2(int timeoutMs, int retries, float backoff) {
        super(timeoutMs, retries, backoff);
    }
}
