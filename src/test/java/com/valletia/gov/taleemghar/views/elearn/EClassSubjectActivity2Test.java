/*
 * Tests the grades screen's data path: on start it fills an empty table from a bundled asset,
 * syncs with the server at BASE_URL_LIVE, and lists whatever the table then holds. The cases cover
 * a server that adds and removes lectures, no network at all, and servers that fail or answer with
 * nothing, each checked through the laid-out grade rows. start() waits for the screen's adapter,
 * and shown() asserts the loading dialog is gone before reading the rows.
 */
package com.valletia.gov.taleemghar.views.elearn;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.db.DatabaseHelper;
import app.cache.request.VolleyQueue;

import com.sun.net.httpserver.HttpServer;
import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.database.tables.ELearnDataTable;
import com.valletia.gov.taleemghar.models.elearn.ELearnNewModel;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ElearnServer;

@RunWith(RobolectricTestRunner.class)
public class EClassSubjectActivity2Test {

    /**
     * The port is read once when the class loads; without BASE_URL_LIVE the class fails to
     * initialise and no test runs.
     */
    static final int PORT = URI.create(System.getenv("BASE_URL_LIVE")).getPort();
    /**
     * These are the rows the bundled asset alone produces, in the "Class <grade>: <books>" form
     * that shown() builds.
     */
    static final List<String> BUNDLED = asList("Class 9: Biology Physics", "Class 10: Chemistry Mathematics");
    HttpServer server;

    @Before
    public void setUp() {
        DatabaseHelper.instance = null;
        // Both singletons are cleared, so each test starts with a new database helper and no
        // request queue; the offline test relies on the queue staying null.
        VolleyQueue.instance = null;
    }

    @After
    public void tearDown() {
        // Stops only the server assigned last; a test that replaces its server stops the earlier
        // one itself.
        if (server != null) server.stop(0);
    }

    /** Starts the screen as the launcher does and waits until it has loaded its list. */
    static EClassSubjectActivity2 start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EClassSubjectActivity2.class);
        EClassSubjectActivity2 activity = Robolectric.buildActivity(EClassSubjectActivity2.class, intent).setup().get();
        // Up to 200 polls of 50 ms each. Idling the main looper delivers posted responses and UI
        // updates, so the wait ends once the adapter is set.
        for (int i = 0; i < 200 && activity.adapter == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The rows of the grades list, each as "Class <grade>: <books>", with the dialog closed. */
    static List<String> shown(EClassSubjectActivity2 activity) {
        // The load must have cleared progressDialog and closed any dialog it showed before the
        // rows are read.
        assertNull(activity.progressDialog);
        if (ShadowDialog.getLatestDialog() != null) assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = activity.findViewById(R.id.rvClasses);
        // A detached RecyclerView has no child rows until it is measured and laid out. 480 by 4000
        // pixels is tall enough for every grade here to get a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder(((TextView) list.getChildAt(i).findViewById(R.id.tvGrade)).getText() + ":");
            LinearLayout books = list.getChildAt(i).findViewById(R.id.llBooks);
            // Books are read whether or not they are visible, so the row text does not depend on
            // which grades are expanded.
            for (int b = 0; b < books.getChildCount(); b++) row.append(' ').append(((TextView) books.getChildAt(b)).getText());
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    public void seedsFromTheAssetThenEachStartSyncsWithTheServer() throws Exception {
        // Both starts in this test use the same database, since setUp runs once per test. The row
        // with id 9, deleted through the table name written out as "e_learn_data_table", is
        // therefore gone when the second start syncs.
        server = ElearnServer.start(PORT, "stubs/server/get_data.json");
        // The server adds grade 11 and removes the only Mathematics lecture.
        List<String> synced = asList("Class 9: Biology Physics", "Class 10: Chemistry", "Class 11: English");
        assertEquals(synced, shown(start()));

        // A later start with rows syncs again: a lecture lost locally comes back.
        DatabaseHelper.getInstance().getWritableDatabase().delete("e_learn_data_table", "id = ?", new String[]{"9"});
        assertEquals(synced, shown(start()));
    }

    @Test
    public void withoutNetworkListsTheTableWithoutARequestAndTheButtonsWork() throws Exception {
        ELearnNewModel lecture = new ELearnNewModel();
        lecture.setTvId(1);
        lecture.setTvClass("9");
        lecture.setTvBook("Biology");
        SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        // This row is already in the table. The test expects only it to be listed, so the bundled
        // asset rows are not added to a table that is not empty.
        ELearnDataTable.insertDataObject2(lecture, db);
        db.endTransaction();
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the screen must list from the table and never create the request
        // queue, which the null VolleyQueue.instance check confirms.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        EClassSubjectActivity2 activity = start();
        assertEquals(asList("Class 9: Biology"), shown(activity));
        assertNull(VolleyQueue.instance);

        activity.aboutButton.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverFailuresShowTheCachedList() throws Exception {
        // Nothing listening: the seeded rows are listed.
        assertEquals(BUNDLED, shown(start()));

        // With ElearnServer pointed at missing.json, the bundled list is still shown.
        server = ElearnServer.start(PORT, "stubs/server/missing.json");
        assertEquals(BUNDLED, shown(start()));
        server.stop(0);

        String[] sent = new String[2];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        // Records the request body and the X-API-KEY header, then answers 200 with length -1,
        // which sends no response body.
        server.createContext("/", exchange -> {
            sent[0] = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            sent[1] = exchange.getRequestHeaders().getFirst("X-API-KEY");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // An empty 200 answer also leaves the bundled list. The body check below splits the
        // decoded body on & and sorts the fields in a TreeSet, so their order does not matter.
        assertEquals(BUNDLED, shown(start()));
        // What the sync sent: the newest local times, the app's values and the key header.
        assertEquals("[created_at=2023-02-04 09:00:00, last_sync_datetime=0, type=taleemghar, updated_at=2023-02-04 09:00:00,"
                + " us_session_id=, version_code=1, version_name=1.0, wing=]", new TreeSet<>(asList(URLDecoder.decode(sent[0], "UTF-8").split("&"))).toString());
        assertEquals("YOUR_API_KEY", sent[1]);
    }
}
