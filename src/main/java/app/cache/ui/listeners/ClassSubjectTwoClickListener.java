package app.cache.ui.listeners;

import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity2;

/**
 * Every click is forwarded to this activity's back press dispatcher. The clicked view does not
 * matter.
 */
public class ClassSubjectTwoClickListener implements View.OnClickListener {
    public final EClassSubjectActivity2 activity ;

    public ClassSubjectTwoClickListener(EClassSubjectActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
