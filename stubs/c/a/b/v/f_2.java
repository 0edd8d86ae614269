package c.a.b.v;

import com.android.volley.toolbox.HurlStack;

/**
 * Stands in for Volley's HurlStack: the HTTP stack over HttpURLConnection.
 */
public class f_2 extends HurlStack {
}
