package c.a.b;

import com.android.volley.VolleyError;

/**
 * Stands in for Volley's VolleyError: the error Volley reports, handed to the error listener.
 */
public class t extends VolleyError {

    public t(VolleyError cause) {
        super(cause);
    }
}
