package c.d.a.d.a;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import c.d.a.d.a.g.s;

/**
 * Stands in for the YouTube Android Player API's initialisation result.
 */
public enum c_2 {
    SUCCESS,
    NETWORK_ERROR,
    SERVICE_MISSING,
    SERVICE_DISABLED,
    SERVICE_VERSION_UPDATE_REQUIRED;

    /** The lowest version code of the YouTube app that the player accepts. */
    public static final int MIN_VERSION_CODE = 1000;

    /**
     * The result for this device: the YouTube app's presence, enabled state and version, then the
     * network.
     */
    public static c_2 a(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(s.a(context), 0);
            if (!info.applicationInfo.enabled) {
                return SERVICE_DISABLED;
            }
            if (info.getLongVersionCode() < MIN_VERSION_CODE) {
                return SERVICE_VERSION_UPDATE_REQUIRED;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected() ? SUCCESS : NETWORK_ERROR;
    }

    /**
     * The error dialog's button: starts the intent that fixes the result, for the request code.
     */
    public static final class b_2 implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final Intent intent;
        private final int requestCode;

        public b_2(Activity activity, Intent intent, int requestCode) {
            this.activity = activity;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
