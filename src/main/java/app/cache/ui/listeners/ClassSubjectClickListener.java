package app.cache.ui.listeners;

import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity;

/**
 * Every click is forwarded to the activity's back press dispatcher. The view argument is ignored.
 */
public class ClassSubjectClickListener implements View.OnClickListener {
    public final EClassSubjectActivity activity ;

    public ClassSubjectClickListener(EClassSubjectActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();

    }
}
