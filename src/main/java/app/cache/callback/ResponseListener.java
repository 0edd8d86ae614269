package app.cache.callback;

import c.a.b.t;

/**
 * onError can receive null, because an empty response body is reported that way.
 */
public interface ResponseListener{

    void onSuccess(String response);
    void onError(t error);
}
