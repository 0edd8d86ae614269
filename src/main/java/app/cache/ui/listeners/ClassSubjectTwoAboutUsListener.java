/*
 * Opens AboutUsActivity from the second class-subject screen. Each click builds an explicit intent
 * with the held activity as context and starts it from that activity, and the view argument is
 * ignored.
 */
package app.cache.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.AboutUsActivity;
import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity2;

public class ClassSubjectTwoAboutUsListener implements View.OnClickListener {

    public final EClassSubjectActivity2 activity;
    public ClassSubjectTwoAboutUsListener(EClassSubjectActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
