/*
 * Shows one book's lecture videos for a grade. onCreate reads grade and book from the launching
 * intent, titles the screen, wires the back and about buttons, then loads that book's chapters
 * from ELearnDataTable. Only the first chapter is used: its number fills the header, and its name
 * keys the video lookup, whose result goes to a VideosAdapter on the videos list. The chapter list
 * layout is hidden from the start.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.core.common.adapter.VideosAdapter;
import app.cache.db.DatabaseHelper;
import app.cache.ui.listeners.ChapterAboutUsListener;
import app.cache.ui.listeners.ChapterClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.database.tables.ELearnDataTable;
import com.valletia.gov.taleemghar.models.elearn.EChapterModel;
import com.valletia.gov.taleemghar.models.elearn.EVideo;

import java.util.ArrayList;

public class EChapterNewActivity extends AppCompatActivity {

    public TextView chapterNameView, chapterNoView, screenTitle;
    public ImageView backButton, aboutUsButton;
    public LinearLayout chaptersLayout;
    public EChapterModel selectedChapter;
    public String grade, book;

    /**
     * Starts empty but is replaced by the table query in onCreate, which may return null.
     */
    public ArrayList<EChapterModel> chapters = new ArrayList<>();
    public DatabaseHelper dbHelper;
    public RecyclerView videosRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_chapter_new);

        dbHelper = DatabaseHelper.getInstance();

        // A missing extra gives null, which then shows as the text null in the title.
        book = getIntent().getStringExtra("book");
        grade = getIntent().getStringExtra("grade");

        screenTitle = findViewById(R.id.tvScreenTitle);
        // For example, grade "9" and book "Physics" give the title Class 9: Physics.
        screenTitle.setText("Class " + grade + ": " + book);

        backButton = findViewById(R.id.imgBackButton);
        backButton.setOnClickListener(new ChapterClickListener(this));

        aboutUsButton = findViewById(R.id.btnAboutUs);
        aboutUsButton.setOnClickListener(new ChapterAboutUsListener(this));

        RecyclerView chaptersRecycler = findViewById(R.id.rvSelectChapter);
        chaptersLayout = findViewById(R.id.llChapters);
        chaptersLayout.setVisibility(View.GONE);
        ImageView arrowView = findViewById(R.id.imgDropArrow);
        RelativeLayout headingLayout = findViewById(R.id.relativeChaptersHeading);
        chapterNameView = findViewById(R.id.tvChapterName);
        chapterNoView = findViewById(R.id.tvChapterNo);
        videosRecycler = findViewById(R.id.rvVideos);
        LinearLayout pdfLayout = findViewById(R.id.llPdf);
        TextView pdfNameView = findViewById(R.id.tvPdfName);
        TextView pdfTitleView = findViewById(R.id.tvPdfTitle);

        chapters = ELearnDataTable.getChaptersList(grade, book);

        // With a null or empty list, selectedChapter stays null, no adapter is attached and the
        // videos list shows nothing.
        if (chapters != null && chapters.size() > 0) {
            selectedChapter = chapters.get(0);

            chapterNoView.setText(selectedChapter.getChapterNo());
            chapterNameView.setText("Taleem Ghar Lectures");

            // Videos are looked up by chapter name, while the adapter below receives the chapter
            // number along with grade and book.
            ArrayList<EVideo> videosList = ELearnDataTable.getVideosList(grade, book, selectedChapter.getChapterName());

            if (videosList != null) {
                VideosAdapter videosAdapter = new VideosAdapter(videosList, this, selectedChapter.getChapterNo(), grade, book);
                videosRecycler.setAdapter(videosAdapter);
            }
        }
    }
}
