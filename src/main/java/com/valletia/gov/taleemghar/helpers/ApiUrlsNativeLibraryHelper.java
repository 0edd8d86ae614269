/*
 * Exposes two strings from the native library through one shared instance; class initialization
 * loads the library before any native call can run.
 */
package com.valletia.gov.taleemghar.helpers;

public final class ApiUrlsNativeLibraryHelper {
    public static final ApiUrlsNativeLibraryHelper instance;

    static {
        instance = new ApiUrlsNativeLibraryHelper();
    }

    static {
        System.loadLibrary("native-lib");
    }

    public final native String baseUrlLive();

    public final native String youtubeApiKey();
}
