/*
 * Exercises ELearnDataTable against a real SQLite file under Robolectric. The tests cover table
 * creation on first write, three insert methods that each take a different model shape, replace
 * and delete by id, and the grade, book, chapter, video and newest-time queries. Models are built
 * from JSON text with Gson, and each write goes through write() inside a transaction on the
 * helper's writable database. row() reads a stored row back as one string, so column order and
 * stored values show in a single comparison.
 */
package com.valletia.gov.taleemghar.database.tables;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.cache.db.DatabaseHelper;

import com.google.gson.Gson;
import com.valletia.gov.taleemghar.models.elearn.ELearnDataModel;
import com.valletia.gov.taleemghar.models.elearn.ELearnNewModel;
import com.valletia.gov.taleemghar.models.elearn.ELearnTgDataModel;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ELearnDataTableTest {

    private static final String T = ELearnDataTable.TABLE_ELEARN_DATA;

    @Before
    public void setUp() {
        // Drops the helper singleton, so getInstance builds a new helper for this test instead of
        // reusing one from an earlier test.
        DatabaseHelper.instance = null;
    }

    private static <M> M json(String s, Class<M> type) {
        // Gson's fromJson on a string parses leniently, which lets the test texts use unquoted
        // names and single quotes.
        return new Gson().fromJson(s, type);
    }

    private static ELearnNewModel lecture(int id, String book, String topic, String name, String created, String updated) {
        // Every lecture is grade 5 with date 2024-01-01 and address "u" plus its id, so lecture(3,
        // ...) is stored with u3.
        return json("{tv_id:" + id + ",tv_class:'5',tv_book:'" + book + "',tv_topic:'" + topic + "',tv_lecture_name:'" + name
                + "',tv_url:'u" + id + "',tv_date:'2024-01-01',tv_created_at:'" + created + "',tv_updated_at:'" + updated + "'}", ELearnNewModel.class);
    }

    /** Runs a write in its own transaction, as the screens do. */
    private static void write(Consumer<SQLiteDatabase> w) {
        SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
        // Nothing here marks the transaction successful, so whether the rows stay depends on the
        // writer passed in.
        db.beginTransaction();
        try {
            w.accept(db);
        } finally {
            db.endTransaction();
        }
    }

    /** Rows 1 and 3 (grade 5, Math, Fractions), 2 (grade 6, English) and 4 (grade 5, Science). */
    private static void seed() {
        // The three inputs use different field names (id and youtube, 'Lecture Name' and Url,
        // tv_id and tv_url), yet all of them land in the one table, as row() shows.
        write(db -> ELearnDataTable.insertDataList(Arrays.asList(json("[{id:'1',class:'5',book:'Math',chapter:'2',"
                + "chapter_name:'Fractions',topic:null,video:'Lesson 1',youtube:'u1',duration:'10:00'}]", ELearnDataModel[].class)), db));
        write(db -> ELearnDataTable.insertDataList2(Arrays.asList(json("[{id:2,class:6,book:'English','Topic Name':'Nouns',"
                + "'Lecture Name':'Intro',Url:'u2'}]", ELearnTgDataModel[].class)), db));
        write(db -> ELearnDataTable.insertDataList3(Arrays.asList(
                lecture(3, "Math", "Fractions", "Lesson 2", "2024-01-02 10:00:00", "2024-03-01 09:00:00"),
                lecture(4, "Science", "Cells", "Cell 1", "2024-02-01 08:00:00", "2024-01-15 00:00:00")), db));
    }

    /** The row's columns in table order, joined by "|". */
    private static String row(int id) {
        Cursor c = DatabaseHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM " + T + " WHERE id = ?", new String[]{"" + id});
        StringBuilder s = new StringBuilder();
        // moveToFirst is called on every check and simply stays on the first row. With no matching
        // row it returns false, so a missing id gives "". A column that reads back as null is
        // appended as the text "null".
        for (int i = 0; c.moveToFirst() && i < c.getColumnCount(); i++) {
            s.append(i == 0 ? "" : "|").append(c.getString(i));
        }
        c.close();
        return s.toString();
    }

    @Test
    public void tableIsCreatedOnceInTheNamedFile() {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        // Before any write the table does not exist, and getMaxCreatedAt returns null instead of
        // throwing.
        assertFalse(helper.exists(T, ""));
        assertNull(ELearnDataTable.getMaxCreatedAt());
        // Before the first seed or sync every list is empty, not a crash.
        assertTrue(ELearnDataTable.getGradesList().isEmpty() && ELearnDataTable.getBooksList("5").isEmpty()
                && ELearnDataTable.getChaptersList("5", "Math").isEmpty() && ELearnDataTable.getVideosList("5", "Math", null).isEmpty());
        write(db -> ELearnDataTable.insertDataObject2(lecture(7, "Math", "Fractions", "Lesson 1", "", ""), db));
        assertTrue(helper.exists(T, ""));
        // Closing and forgetting the helper forces the next getInstance to open the file afresh,
        // which is where a second table creation would show up.
        helper.close();
        // Reopening the file must not create the table again.
        DatabaseHelper.instance = null;
        assertTrue(DatabaseHelper.getInstance().exists(T, ""));
        // The file TaleemGhar.db is opened read-only and directly, so the count checks what
        // reached the disk rather than the helper's state.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("TaleemGhar.db").getPath();
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, file.rawQuery("SELECT id FROM " + T + " WHERE id = 7", null).getCount());
        file.close();
    }

    @Test
    public void bindersInsertOrReplaceByIdAndDeleteRemovesById() {
        seed();
        assertEquals("1|5|2|Math|Fractions|null|Lesson 1|u1|10:00|||", row(1));
        assertEquals("2|6||English|Nouns||Intro|u2||||", row(2));
        assertEquals("3|5||Math|Fractions||Lesson 2|u3||2024-01-01|2024-01-02 10:00:00|2024-03-01 09:00:00", row(3));
        // The same id 3 with a new name and new times overwrites row 3 in place instead of adding
        // a second row.
        write(db -> ELearnDataTable.insertDataObject2(lecture(3, "Math", "Fractions", "Lesson 2b", "c", "d"), db));
        assertEquals("3|5||Math|Fractions||Lesson 2b|u3||2024-01-01|c|d", row(3));
        // Only tv_id is set, which is enough for the delete; row 4 then reads as the empty string.
        write(db -> ELearnDataTable.deleteDataObject2(json("{tv_id:4}", ELearnNewModel.class), db));
        assertEquals("", row(4));
    }

    @Test
    public void queriesGiveGradesBooksChaptersVideosNewestAndAllRows() {
        seed();
        // Math belongs to grade 5 in rows 1 and 3 but appears only once among its books, and each
        // book is listed under its own grade.
        assertEquals(Arrays.asList("5 [Math, Science]", "6 [English]"), ELearnDataTable.getGradesList().stream()
                .map(g -> g.getGrade() + " " + g.getBooks()).toList());
        assertEquals(Arrays.asList("Fractions"), ELearnDataTable.getChaptersList("5", "Math").stream()
                .map(c -> c.getChapterName()).toList());
        // Each video name is the chapter name, a dot and a space, then the lecture name, as in
        // "Fractions. Lesson 1". Both Math rows of grade 5 are listed.
        assertEquals(Arrays.asList("Fractions. Lesson 1 u1", "Fractions. Lesson 2 u3"), ELearnDataTable.getVideosList("5", "Math", null)
                .stream().map(v -> v.getVideoName() + " " + v.getVideoAddress()).toList());
        // The two maxima are taken separately: row 4 has the newest created time and row 3 the
        // newest updated time. In this fixed-width date-time text, text order matches time order.
        assertEquals("2024-02-01 08:00:00", ELearnDataTable.getMaxCreatedAt());
        assertEquals("2024-03-01 09:00:00", ELearnDataTable.getMaxUpdatedAt());
        List<ELearnDataModel> all = ELearnDataTable.getAllELearnList();
        // Rows come back by id, highest first, so index 3 is row 1 mapped back into
        // ELearnDataModel fields.
        assertEquals(Arrays.asList("4", "3", "2", "1"), all.stream().map(m -> m.getId()).toList());
        ELearnDataModel one = all.get(3);
        assertEquals("2 Fractions Lesson 1 u1", one.getChapter() + " " + one.getChapterName() + " " + one.getVideo() + " " + one.getYoutube());
    }
}
