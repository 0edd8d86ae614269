/*
 * Drives EChapterNewActivity, opened with grade and book extras over rows that importBundledData
 * loads into a fresh database. The first test checks the title, the fixed chapter heading, the
 * video rows for grade 6 Mathematics, and the about and back buttons. The second test taps single
 * rows and checks which player screen was started and with which extras.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.db.DatabaseHelper;

import com.valletia.gov.taleemghar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EChapterNewActivityTest {

    @Before
    public void seed() throws Exception {
        // Forgetting the helper makes the import write through a new helper for this test.
        DatabaseHelper.instance = null;
        EClassSubjectActivityTest.importBundledData();
    }

    public static EChapterNewActivity open(String grade, String book) {
        // No component is set here; buildActivity fills in EChapterNewActivity, and setup() runs
        // the activity up to resumed so the list is laid out.
        Intent intent = new Intent().putExtra("grade", grade).putExtra("book", book);
        return Robolectric.buildActivity(EChapterNewActivity.class, intent).setup().get();
    }

    @Test
    public void chapterScreenListsTheVideosOfItsGradeAndBook() {
        EChapterNewActivity activity = open("6", "Mathematics");
        assertEquals("Class 6: Mathematics", ((TextView) activity.findViewById(R.id.tvScreenTitle)).getText().toString());
        assertEquals("Taleem Ghar Lectures", activity.chapterNameView.getText().toString());
        RecyclerView videos = activity.videosRecycler;
        assertEquals(2, videos.getAdapter().getItemCount());
        // The cast works because each video row's root view is the TextView itself. The row text
        // joins the chapter name and the lecture name.
        assertEquals("Fractions. Adding fractions", ((TextView) videos.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.btnAboutUs).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.imgBackButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAVideoOpensThePlayerForItsAddress() {
        // Each case opens a new screen, so getNextStartedActivity reports only that tap. The cases
        // cover a watch address with extra parameters, a Vimeo address, a youtu.be short address
        // and an address with neither host.
        assertOpens(open("6", "Mathematics"), 0, YoutubeVIewActivity.class, "https://www.youtube.com/watch?v=aBcDeFgHiJ1&t=5");
        assertOpens(open("6", "Mathematics"), 1, VimeoKotlinActivity.class, "https://vimeo.com/401234567/0a1b2c3d4e");
        assertOpens(open("6", "Science"), 0, YoutubeVIewActivity.class, "https://youtu.be/kLmNoPqRsT2");
        assertOpens(open("7", "English"), 1, EWebViewActivity.class, "https://example.org/lectures/verbs.html");
    }

    private static void assertOpens(EChapterNewActivity activity, int row, Class<?> player, String url) {
        RecyclerView videos = activity.videosRecycler;
        videos.getChildAt(row).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(player.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("urlString"));
        // The grade and book extras must equal the screen's own fields, and videoName must equal
        // the tapped row's text.
        assertEquals(activity.grade, started.getStringExtra("grade"));
        assertEquals(activity.book, started.getStringExtra("book"));
        assertEquals(((TextView) videos.getChildAt(row)).getText().toString(), started.getStringExtra("videoName"));
    }
}
