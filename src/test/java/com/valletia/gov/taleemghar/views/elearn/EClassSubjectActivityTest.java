/*
 * Robolectric tests of the grade-and-book screen. The first test opens it over an empty table,
 * waits for the bundled sheet to be imported and then taps a grade and a book to reach the chapter
 * screen. The second reopens it over the stored rows and checks the progress handlers and the back
 * button. Both tests clear the DatabaseHelper and VolleyQueue singletons first, and
 * importBundledData waits for the adapter before any assertion reads the list.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cache.db.DatabaseHelper;
import app.cache.request.VolleyQueue;

import com.valletia.gov.taleemghar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EClassSubjectActivityTest {

    @Before
    public void reset() {
        // Without this reset, a helper or queue built in an earlier test would carry over into
        // this one through the static fields.
        DatabaseHelper.instance = null;
        VolleyQueue.instance = null;
    }

    /**
     * Starts the screen and polls until gradesAdapter is set, at most 200 rounds of a 20 ms sleep,
     * so about four seconds. Each sleep gives other threads time to work, and each idle runs
     * whatever they posted to the main looper. The activity is returned even if the adapter never
     * appeared.
     */
    public static EClassSubjectActivity importBundledData() throws InterruptedException {
        EClassSubjectActivity activity = Robolectric.buildActivity(EClassSubjectActivity.class).setup().get();
        for (int i = 0; i < 200 && activity.gradesAdapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void emptyTableImportsTheSheetThenTappingGradeAndBookOpensTheChapter() throws Exception {
        EClassSubjectActivity activity = importBundledData();
        assertEquals("Data Inserted. success", ShadowToast.getTextOfLatestToast());
        assertNull(activity.progressDialog);
        // The bundled sheet yields three grades, and the first row reads "Class 6".
        assertEquals(3, activity.gradesAdapter.getItemCount());

        ViewGroup row = (ViewGroup) activity.classesRecycler.getChildAt(0);
        assertEquals("Class 6", ((TextView) row.findViewById(R.id.tvGrade)).getText().toString());
        ViewGroup books = row.findViewById(R.id.llBooks);
        assertEquals(View.GONE, books.getVisibility());
        // Tapping the grade title should turn its book list from GONE to VISIBLE.
        row.findViewById(R.id.tvGrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The recycler may rebind the row after the tap, so the row and its book list are looked
        // up again.
        row = (ViewGroup) activity.classesRecycler.getChildAt(0);
        books = row.findViewById(R.id.llBooks);
        assertEquals(View.VISIBLE, books.getVisibility());
        // The expanded list holds two children, and the book title sits at index 1.
        assertEquals(2, books.getChildCount());
        assertEquals("Science", ((TextView) books.getChildAt(1)).getText().toString());

        books.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EChapterNewActivity.class.getName(), started.getComponent().getClassName());
        // The chapter screen gets the bare grade "6", not the "Class 6" label shown in the row.
        assertEquals("6", started.getStringExtra("grade"));
        assertEquals("Science", started.getStringExtra("book"));
    }

    @Test
    public void rowsPresentListStraightAwayAndTheHandlersCloseTheDialog() throws Exception {
        importBundledData();
        // The import has already stored the rows, so this second screen must show all three grades
        // at once, with no polling.
        DatabaseHelper.instance = null;
        EClassSubjectActivity activity = Robolectric.buildActivity(EClassSubjectActivity.class).setup().get();
        assertNotNull(activity.gradesAdapter);
        assertEquals(3, activity.gradesAdapter.getItemCount());

        EClassSubjectActivity.showProgress(activity, "Loading...");
        activity.onError(null);
        assertNull(activity.progressDialog);
        EClassSubjectActivity.showProgress(activity, "Loading...");
        // A success reply whose data array is empty closes the dialog but leaves the three grades
        // in place.
        activity.onSuccess("{\"message\":\"success\",\"data\":{\"success\":\"1\",\"data\":[]}}");
        assertNull(activity.progressDialog);
        assertEquals(3, activity.gradesAdapter.getItemCount());

        activity.findViewById(R.id.imgBackButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
