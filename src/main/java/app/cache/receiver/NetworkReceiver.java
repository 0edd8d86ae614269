/*
 * Broadcast receiver whose onReceive returns without acting on the context or intent.
 */
package app.cache.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
