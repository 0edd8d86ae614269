/*
 * Result callback for a request: onSuccess gets the response text, and onError gets a VolleyError,
 * which may be null.
 */
package app.cache.callback;

import com.android.volley.VolleyError;

public interface ResponseListener{

    void onSuccess(String response);
    void onError(VolleyError error);
}
