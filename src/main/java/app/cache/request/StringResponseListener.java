/*
 * Adapts a Volley string response to ResponseListener and treats an empty body as a failure.
 */
package app.cache.request;

import android.text.TextUtils;

import app.cache.callback.ResponseListener;

import com.android.volley.Response;

public class StringResponseListener implements Response.Listener<String>{

    public final ResponseListener callback;
    public final String tag;

    public StringResponseListener(VolleyQueue volleyQueue, ResponseListener callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(String response) {
        // TextUtils.isEmpty is true for both null and "", and either one reaches onError with
        // null, so onError must accept a null argument.
        if(TextUtils.isEmpty(response)) {
            callback.onError(null);
        }else{
            callback.onSuccess(response);

        }
    }
}
