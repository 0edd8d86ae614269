/*
 * Volley string request whose body parameters come from getParams. getParams fills the caller's
 * map with the session id, version code and wing read through Helpers, and adds the version name
 * and last sync time when they are missing. getHeaders supplies a separate fixed header map.
 */
package app.cache.request;

import android.content.pm.PackageInfo;

import app.cache.config.ElearnConstants;

import c.d.a.c.u.Helpers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.valletia.gov.taleemghar.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest extends StringRequest {

    /**
     * This is the caller's map. getParams() writes into it and returns it, so the added entries
     * stay in it.
     */
    public final HashMap headers;

    public ApiRequest(VolleyQueue volleyQueue, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, HashMap headers) {
        super(method, url, listener, errorListener);
        this.headers = headers;
    }

    /**
     * Request parameters: session, version, wing and last sync values.
     */
    @Override
    public Map<String, String> getParams() {

        String wing = "";
        try {
            // getPackageInfo runs before any put, so if it throws, nothing is added and the
            // caller's map comes back unchanged.
            PackageInfo pInfo = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);

            wing = Helpers.getString(ElearnConstants.wingKey, "");

            // These three entries are overwritten on each successful call, so they carry the
            // current stored values.
            headers.put(ElearnConstants.userSessionKey, Helpers.getString(ElearnConstants.sessionIdKey, ""));
            headers.put(ElearnConstants.versionCodeKey, "" + pInfo.versionCode);
            headers.put(ElearnConstants.wingKey, wing);

            // These are added only when absent, so values the caller already put in the map take
            // precedence.
            if (!headers.containsKey(ElearnConstants.versionNameKey)) {
                headers.put(ElearnConstants.versionNameKey, pInfo.versionName);
                headers.put(ElearnConstants.versionCodeKey, "" + pInfo.versionCode);
            }
            if (!headers.containsKey(ElearnConstants.lastSyncKey)) {
                // Falls back to "0" when no last sync time is stored.
                String last_sync_datetime = Helpers.getString(ElearnConstants.lastSyncKey, "0");
                headers.put(ElearnConstants.lastSyncKey, last_sync_datetime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return headers;
    }

    /**
     * Request headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        // A new map on each call, separate from the headers field, which only feeds getParams.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("X-API-KEY", "YOUR_API_KEY");
        return headers;
    }
}
