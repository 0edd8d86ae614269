/*
 * Shows one row per grade with the label "Class " plus its grade and, under it, one view per book
 * name. Whether the books show is kept on each EClassModel, not on the row holder: a tap on the
 * label flips that flag and asks for a rebind, and the bind then sets the books' visibility from
 * it. A tap on a book starts EChapterNewActivity with "grade" and "book" extras.
 */
package app.main.core.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.models.elearn.EClassModel;
import com.valletia.gov.taleemghar.views.elearn.EChapterNewActivity;

import java.util.List;

/**
 * A row per grade. Tapping a grade shows or hides its books; tapping a book opens the chapter
 * screen for that grade and book.
 */
public class GradesAdapter extends RecyclerView.Adapter<GradesAdapter.GradeHolder> {

    /**
     * The caller's list is kept by reference, so changes made to it appear only after a notify
     * call.
     */
    public final List<EClassModel> grades;
    public final Activity activity;

    public GradesAdapter(List<EClassModel> grades, Activity activity) {
        this.grades = grades;
        this.activity = activity;
    }

    @Override
    public GradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GradeHolder(LayoutInflater.from(activity).inflate(R.layout.item_grade, parent, false));
    }

    @Override
    public void onBindViewHolder(final GradeHolder holder, int position) {
        final EClassModel grade = grades.get(position);
        holder.gradeView.setText("Class " + grade.getGrade());
        holder.gradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag lives on the model, so it survives row recycling. notifyItemChanged
                // with the holder's current position reruns onBindViewHolder, and the last step of
                // that bind reads the flag.
                grade.setSubjectVisible(!grade.isSubjectVisible());
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        // Holders are reused, so the previous grade's book views are dropped before this grade's
        // are added; without this, books would pile up across binds. A grade with books Biology
        // and Physics ends with exactly two book views.
        holder.booksLayout.removeAllViews();
        for (final String book : grade.getBooks()) {
            TextView bookView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_book, holder.booksLayout, false);
            bookView.setText(book);
            bookView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The grade and the book captured at bind time go to the chapter screen as its
                    // "grade" and "book" extras.
                    Intent intent = new Intent(activity, EChapterNewActivity.class);
                    intent.putExtra("grade", grade.getGrade());
                    intent.putExtra("book", book);
                    activity.startActivity(intent);
                }
            });
            holder.booksLayout.addView(bookView);
        }
        holder.booksLayout.setVisibility(grade.isSubjectVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    public static class GradeHolder extends RecyclerView.ViewHolder {
        public final TextView gradeView;
        public final LinearLayout booksLayout;

        public GradeHolder(View itemView) {
            super(itemView);
            gradeView = itemView.findViewById(R.id.tvGrade);
            booksLayout = itemView.findViewById(R.id.llBooks);
        }
    }
}
