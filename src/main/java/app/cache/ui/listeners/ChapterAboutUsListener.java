/*
 * Opens AboutUsActivity from the chapter screen. Each click builds an explicit intent with the
 * held activity as context and starts it there, and the clicked view plays no part.
 */
package app.cache.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.AboutUsActivity;
import com.valletia.gov.taleemghar.views.elearn.EChapterNewActivity;

public class ChapterAboutUsListener implements View.OnClickListener {

    public final EChapterNewActivity activity;
    public ChapterAboutUsListener(EChapterNewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
