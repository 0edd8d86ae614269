/*
 * Adapts a Volley error callback to ResponseListener by passing each non-null error to onError.
 */
package app.cache.request;

import app.cache.callback.ResponseListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorResponseListener implements Response.ErrorListener {

    public final ResponseListener callback;

    public ErrorResponseListener(VolleyQueue volleyQueue, ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error is dropped, so the callback is not called at all.
        if(error != null ){
            callback.onError(error);

        }
    }
}
