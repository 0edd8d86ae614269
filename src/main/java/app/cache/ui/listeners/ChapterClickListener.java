package app.cache.ui.listeners;

import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.EChapterNewActivity;

/**
 * Every click is forwarded to the activity's back press dispatcher. The clicked view is not used.
 */
public class ChapterClickListener implements View.OnClickListener {
    public final EChapterNewActivity activity ;

    public ChapterClickListener(EChapterNewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
