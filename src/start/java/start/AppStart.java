/*
 * Runs one launch end to end and prints the result instead of asserting anything. The launcher
 * class is read from the package's launch intent and loaded by name, so the run follows whatever
 * the manifest names. Every step runs inside try, so the server is stopped even when the launch or
 * a lookup throws.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valletia.gov.taleemghar.R;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ElearnServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would, under Robolectric (its host here): the server stand-in on the
 * address that BASE_URL_LIVE names, then the manifest's launcher activity. It taps each grade and
 * prints what the screen shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // If BASE_URL_LIVE is unset, URI.create throws NullPointerException; an address without a
        // port makes getPort() return -1.
        URI base = URI.create(System.getenv("BASE_URL_LIVE"));
        HttpServer server = ElearnServer.start(base.getPort(), "stubs/server/get_data.json");
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("Launching " + launch.getComponent().getClassName() + ", server at " + base);
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvClasses);
            // Polls up to 200 times at 50 ms each, about 10 seconds at most, until an adapter is
            // set and a first row is laid out. Idling the main looper runs whatever the screen
            // posted in the meantime.
            for (int i = 0; i < 200 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Only rows that are currently laid out are children, so grades beyond the screen are
            // not tapped. Each tap flips that grade's book visibility, and idling lets the rebind
            // apply it before the next tap.
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).findViewById(R.id.tvGrade).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            print(list, "");
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view, String indent) {
        // Hidden views and everything under them are skipped, so a collapsed book list prints
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a book list get four extra spaces, so each grade prints flush left
                // with its books indented under it; a TextView is printed before any ViewGroup
                // check.
                print(group.getChildAt(i), view.getId() == R.id.llBooks ? indent + "    " : indent);
            }
        }
    }
}
