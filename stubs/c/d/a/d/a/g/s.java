package c.d.a.d.a.g;

import android.content.Context;
import android.net.Uri;

/**
 * Stands in for the YouTube Android Player API's constants for finding the YouTube app.
 */
public final class s {
    /** The app store's details page; the caller adds the package as "id". */
    public static final Uri a = Uri.parse("market://details");

    /** The package of the YouTube app that serves the player on this device. */
    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
