/*
 * Holds the server base URL, the get-data endpoint built from it, and the string names used for
 * request parameters, stored values and broadcast actions.
 */
package app.cache.config;

import android.graphics.Point;

import com.valletia.gov.taleemghar.helpers.ApiUrlsNativeLibraryHelper;

public class ElearnConstants {

    public static String baseUrl = "";

    static {
        // Static initializers run in source order, so baseUrl is set here before getDataUrl below
        // reads it.
        baseUrl = ApiUrlsNativeLibraryHelper.instance.baseUrlLive();
    }

    /**
     * Built once at class initialization, so reassigning baseUrl later leaves this unchanged; a
     * base B gives B + "/handle_elearn/get_data".
     */
    public static final String getDataUrl = (baseUrl + "/handle_elearn/get_data");

    static {
        new Point(600, 1024);
    }

    /**
     * sessionIdKey names the stored session value, and ApiRequest sends that value under
     * userSessionKey.
     */
    public static String sessionIdKey = "u_session_id";
    public static String userSessionKey = "us_session_id";
    public static String volleyErrorAction = "action_volley_error";
    public static String tokenExpireAction = "action_token_expire";
    public static String serverErrorAction = "action_server_error";
    public static String actionTypeKey = "action_type";
    public static String errorCodeKey = "error_code";
    public static String apiTagKey = "api_tag_name";
    public static String jsonParseErrorAction = "json_parse_error";
    public static String versionNameKey = "version_name";
    public static String versionCodeKey = "version_code";
    public static String lastSyncKey = "last_sync_datetime";
    public static String wingKey = "wing";
}
