package c.d.a.c.u;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valletia.gov.taleemghar.MyApplication;

import java.util.Map;

/**
 * Static helpers: the app's preferences, an argument check and the YouTube dialog's texts.
 */
public final class Helpers {

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static SharedPreferences.Editor edit() {
        return preferences().edit();
    }

    /**
     * Refuses a null or empty string with the given message.
     */
    public static void checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Would put the YouTube dialog's texts of the given language over those in the map. No texts
     * are shipped beyond the English ones that the dialog starts with, so the map stays as it is.
     */
    public static void putLanguageTexts(Map<String, String> texts, String language) {
    }
}
