/*
 * Opens AboutUsActivity from the YouTube view screen. Each click builds an explicit intent with
 * the held activity as context and starts it there, and the clicked view plays no part.
 */
package app.cache.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valletia.gov.taleemghar.views.elearn.AboutUsActivity;
import com.valletia.gov.taleemghar.views.elearn.YoutubeVIewActivity;

public class YoutubeAboutUsListener implements View.OnClickListener {

    public final YoutubeVIewActivity activity;
    public YoutubeAboutUsListener(YoutubeVIewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
