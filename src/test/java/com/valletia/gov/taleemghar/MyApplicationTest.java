/*
 * Checks what starting the application under Robolectric leaves behind:
 * MyApplication.getInstance() returns the running application, something was logged under the tag
 * "stetho", and a NetworkReceiver is registered.
 */
package com.valletia.gov.taleemghar;

import android.app.Application;
import android.content.Intent;

import app.cache.receiver.NetworkReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appStartInitialisesStethoAndRegistersTheTimeChangeReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertFalse(ShadowLog.getLogsForTag("stetho").isEmpty());
        boolean registered = false;
        // Every registered NetworkReceiver must listen for ACTION_TIME_TICK among exactly four
        // actions. At least one must be found, or registered stays false and the last assertion
        // fails.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof NetworkReceiver) {
                registered = true;
                assertTrue(wrapper.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK));
                assertEquals(4, wrapper.getIntentFilter().countActions());
            }
        }
        assertTrue(registered);
    }
}
