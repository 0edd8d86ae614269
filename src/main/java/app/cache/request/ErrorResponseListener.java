package app.cache.request;

import app.cache.callback.ResponseListener;

import c.a.b.p;
import c.a.b.t;

public class ErrorResponseListener implements p.a {

    public final ResponseListener callback;

    public ErrorResponseListener(VolleyQueue volleyQueue, ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(t error) {
        // A null error is dropped, so in that case the callback is never told.
        if(error != null ){
            callback.onError(error);

        }
    }
}
