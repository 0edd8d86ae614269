/*
 * Two short checks. The about screen's back button finishes it, and the chapters screen starts
 * without finishing. The text views in the toolbar and book-item layouts get a font other than the
 * default, differ from each other, and the book item takes the app text colour.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.valletia.gov.taleemghar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SimpleScreensTest {

    @Test
    public void aboutBackLeavesAndChaptersScreenOpens() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.backButton.performClick();
        assertTrue(about.isFinishing());
        assertFalse(Robolectric.buildActivity(ChaptersActivity.class).setup().get().isFinishing());
    }

    @Test
    public void helveticaTextViewTakesTheBoldOrLightFontAndTheAppTextColour() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Inflating with a null parent builds the views without attaching them, which is enough to
        // read the font and colour they were given.
        TextView bold = (TextView) LayoutInflater.from(activity).inflate(R.layout.toolbar, null).findViewById(R.id.tvScreenTitle);
        TextView light = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_book, null);
        Typeface defaultFace = new TextView(activity).getTypeface();
        // Comparing each face with that of a plain TextView shows both were changed. Comparing the
        // two with each other shows the bold and light fonts are distinct.
        assertNotEquals(defaultFace, bold.getTypeface());
        assertNotEquals(defaultFace, light.getTypeface());
        assertNotEquals(bold.getTypeface(), light.getTypeface());
        assertEquals(activity.getColor(R.color.app_text_color), light.getCurrentTextColor());
    }
}
