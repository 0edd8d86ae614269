/*
 * Lists one row per EVideo showing its name, and on a tap picks a player screen by looking for
 * host names in the video's address. The address is read at tap time from the video captured when
 * the row was bound. The started screen gets that address, the adapter's grade and book, and the
 * video name as extras.
 */
package app.main.core.common.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.models.elearn.EVideo;
import com.valletia.gov.taleemghar.views.elearn.EChapterNewActivity;
import com.valletia.gov.taleemghar.views.elearn.EWebViewActivity;
import com.valletia.gov.taleemghar.views.elearn.VimeoKotlinActivity;
import com.valletia.gov.taleemghar.views.elearn.YoutubeVIewActivity;

import java.util.List;

/**
 * A row per video. Tapping one opens the player for its address: Vimeo, YouTube, or the web
 * screen for any other address.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoHolder> {

    public final List<EVideo> videos;
    public final EChapterNewActivity activity;
    public final String chapterNo, grade, book;

    public VideosAdapter(List<EVideo> videos, EChapterNewActivity activity, String chapterNo, String grade, String book) {
        this.videos = videos;
        this.activity = activity;
        this.chapterNo = chapterNo;
        this.grade = grade;
        this.book = book;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        final EVideo video = videos.get(position);
        holder.nameView.setText(video.getVideoName());
        // Each bind sets a new listener, which replaces the one a recycled holder had for an
        // earlier video.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = video.getVideoAddress();
                Class<?> player;
                if (url.contains("vimeo.com")) {
                    player = VimeoKotlinActivity.class;
                } else if (url.contains("youtube.com") || url.contains("youtu.be")) {
                    player = YoutubeVIewActivity.class;
                } else {
                    player = EWebViewActivity.class;
                }
                Intent intent = new Intent(activity, player);
                // Every player screen gets the same four extras, keyed urlString, grade, book and
                // videoName.
                intent.putExtra("urlString", url);
                intent.putExtra("grade", grade);
                intent.putExtra("book", book);
                intent.putExtra("videoName", video.getVideoName());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public VideoHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvVideoTitle);
        }
    }
}
