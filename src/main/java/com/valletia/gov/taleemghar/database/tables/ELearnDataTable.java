/*
 * Stores e-learning video records in one SQLite table and reads them back for a grade, then book,
 * then chapter, then video browse. Three model types each have their own binder onto the same
 * twelve-placeholder INSERT OR REPLACE, so a row from one source with the same id overwrites a row
 * from another. Write methods take a database on which the caller has begun a transaction, and
 * they mark it successful. Read methods open the readable database from DatabaseHelper themselves.
 * getMaxCreatedAt and getMaxUpdatedAt report the newest stored timestamps.
 */
package com.valletia.gov.taleemghar.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.cache.db.DatabaseHelper;

import com.valletia.gov.taleemghar.models.elearn.EChapterModel;
import com.valletia.gov.taleemghar.models.elearn.EClassModel;
import com.valletia.gov.taleemghar.models.elearn.ELearnDataModel;
import com.valletia.gov.taleemghar.models.elearn.ELearnNewModel;
import com.valletia.gov.taleemghar.models.elearn.ELearnTgDataModel;
import com.valletia.gov.taleemghar.models.elearn.EVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL commands for the e-learning data table and its {@link ELearnDataColumns} columns.
 */
public class ELearnDataTable {

    public static final String TABLE_ELEARN_DATA = "e_learn_data_table";

    /**
     * Issues a plain CREATE TABLE, so it must run only while the table does not exist. id is an
     * INTEGER PRIMARY KEY, which makes it SQLite's rowid alias. grade has INTEGER affinity, so a
     * bound text "5" is stored as the number 5.
     */
    public static  String getCreateQuery(){
        String COMMA = ", ";
        String CREATE_TABLE_IF_NOT_EXIST = "CREATE TABLE ";
        String PRIMARY_KEY = "PRIMARY KEY";
        return CREATE_TABLE_IF_NOT_EXIST  + TABLE_ELEARN_DATA + " ( "
                + ELearnDataColumns.id + " INTEGER" +  " " + PRIMARY_KEY  + " " + COMMA
                + ELearnDataColumns.grade + " INTEGER" + COMMA
                + ELearnDataColumns.chapterNo + " VARCHAR" + COMMA
                + ELearnDataColumns.book + " VARCHAR" + COMMA
                + ELearnDataColumns.chapterName + " VARCHAR" + COMMA
                + ELearnDataColumns.topic + " VARCHAR" + COMMA
                + ELearnDataColumns.videoName + " VARCHAR" + COMMA
                + ELearnDataColumns.videoLink + " VARCHAR" + COMMA
                + ELearnDataColumns.duration + " VARCHAR" + ","
                + ELearnDataColumns.date + " DATE" + ","
                + ELearnDataColumns.createdDate + " DATETIME" + COMMA
                + ELearnDataColumns.updateDate + " DATETIME" + ")";
    }
    /**
     * The column list is named explicitly, so its order (book before chapter_no) need not match
     * the CREATE order. It does set the bind indexes: 1 id, 2 grade, 3 book, 4 chapter_no, 5
     * chapter_name, 6 topic, 7 video_name, 8 video_link, 9 duration, 10 date, 11 created_at, 12
     * updated_at.
     */
    public static String getSqlInsertStatement(){
        String INSERT_OR_REPLACE = "INSERT OR REPLACE";
        String VALUES = " VALUES ";
        String COMMA_SEP = " , ";
        // The twelve placeholders must stay equal in number to the twelve listed columns, or
        // compiling the statement fails.
        String QUEST_MARKS = "(?,?,?,?,?,?,?,?,?,?,?,?)";
        String QUEST_MARK_ENDING_BRACKET = ")";
        return INSERT_OR_REPLACE + " INTO " + TABLE_ELEARN_DATA + " ("+
                ELearnDataColumns.id + COMMA_SEP +
                ELearnDataColumns.grade + COMMA_SEP +
                ELearnDataColumns.book + COMMA_SEP +
                ELearnDataColumns.chapterNo + COMMA_SEP +
                ELearnDataColumns.chapterName + COMMA_SEP +
                ELearnDataColumns.topic + COMMA_SEP +
                ELearnDataColumns.videoName + COMMA_SEP +
                ELearnDataColumns.videoLink + COMMA_SEP +
                ELearnDataColumns.duration + COMMA_SEP +
                ELearnDataColumns.date + COMMA_SEP +
                ELearnDataColumns.createdDate + COMMA_SEP +
                ELearnDataColumns.updateDate + "  " + QUEST_MARK_ENDING_BRACKET + VALUES
                + QUEST_MARKS;
    }

    /**
     * The caller must have begun a transaction on db. It is marked successful only if every row
     * executes; an exception leaves it unmarked, so the caller's endTransaction rolls back the
     * whole batch, and is thrown on to the caller. An empty list still marks it successful.
     */
    public static void insertDataList(List<ELearnDataModel> listELearn, SQLiteDatabase db) {
        // The statement is compiled once and reused for every row. clearBindings resets the values
        // between rows, and each binder rebinds all twelve slots.
        SQLiteStatement stmt = db.compileStatement(getSqlInsertStatement());
        try {
            for (ELearnDataModel eLearn : listELearn) {
                bindSqliteStatement(stmt, eLearn);
                stmt.execute();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            stmt.close();
        }
    }

    /**
     * Same transaction contract as insertDataList, for ELearnTgDataModel rows bound through
     * bindSqliteStatement2.
     */
    public static void insertDataList2(List<ELearnTgDataModel> listELearn, SQLiteDatabase db) {
        SQLiteStatement stmt = db.compileStatement(getSqlInsertStatement());
        try {
            for (ELearnTgDataModel eLearn : listELearn) {
                bindSqliteStatement2(stmt, eLearn);
                stmt.execute();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            stmt.close();
        }
    }

    /**
     * Same transaction contract as insertDataList, for ELearnNewModel rows. It uses
     * bindSqliteStatement3, the only binder that stores timestamps.
     */
    public static void insertDataList3(List<ELearnNewModel> listELearn, SQLiteDatabase db) {
        SQLiteStatement stmt = db.compileStatement(getSqlInsertStatement());
        try {
            for (ELearnNewModel eLearn : listELearn) {
                bindSqliteStatement3(stmt, eLearn);
                stmt.execute();
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            stmt.close();
        }
    }

    /**
     * Writes one row and marks the caller's transaction successful. Android throws if
     * setTransactionSuccessful is called twice in one transaction, so two of these single-row
     * calls cannot share a transaction.
     */
    public static void insertDataObject(ELearnDataModel elearn_data_table, SQLiteDatabase db) {
        SQLiteStatement stmt = db.compileStatement(getSqlInsertStatement());
        try {
            bindSqliteStatement(stmt, elearn_data_table);
            stmt.execute();
            stmt.clearBindings();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            stmt.close();
        }
    }

    /**
     * Single-row form of insertDataList3, with the same one-mark-per-transaction limit as
     * insertDataObject.
     */
    public static void insertDataObject2(ELearnNewModel elearn_data_table, SQLiteDatabase db) {
        SQLiteStatement stmt = db.compileStatement(getSqlInsertStatement());
        try {
            bindSqliteStatement3(stmt, elearn_data_table);
            stmt.execute();
            stmt.clearBindings();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            stmt.close();
        }
    }

    /**
     * Each value goes through `+ ""`, so a null getter result is stored as the text "null", not as
     * SQL NULL. This model has no dates, so date, created_at and updated_at are bound to "".
     */
    public static void bindSqliteStatement(SQLiteStatement statement,ELearnDataModel eLearnModel){
        statement.bindString(1, eLearnModel.getId() + "");
        statement.bindString(2, eLearnModel.getGrade() +  "");
        statement.bindString(3, eLearnModel.getBook() + "");
        statement.bindString(4, eLearnModel.getChapter() +  "");
        statement.bindString(5, eLearnModel.getChapterName() +  "");
        statement.bindString(6, eLearnModel.getTopic() +  "");
        statement.bindString(7, eLearnModel.getVideo() + "");
        statement.bindString(8, eLearnModel.getYoutube() + "");
        statement.bindString(9, eLearnModel.getDuration() + "");
        statement.bindString(10, "");
        statement.bindString(11, "");
        statement.bindString(12, "");
    }

    /**
     * This model has no chapter number, duration or dates, so those slots get "". Its topic name
     * goes into slot 5, chapter_name, while topic itself is left "". The chapter browse therefore
     * lists topic names for these rows.
     */
    public static void bindSqliteStatement2(SQLiteStatement statement,ELearnTgDataModel eLearnModel){
        statement.bindString(1, eLearnModel.getId() + "");
        statement.bindString(2, eLearnModel.getGrade() +  "");
        statement.bindString(3, eLearnModel.getBook() + "");
        statement.bindString(4, "");
        statement.bindString(5, eLearnModel.getTopicName() +  "");
        statement.bindString(6, "" );
        statement.bindString(7, eLearnModel.getLectureName() + "");
        statement.bindString(8, eLearnModel.getUrl() + "");
        statement.bindString(9, "");
        statement.bindString(10, "");
        statement.bindString(11, "");
        statement.bindString(12, "");
    }

    /**
     * This is the only binder that fills date, created_at and updated_at from the model. The other
     * binders leave them "", so their rows never raise getMaxCreatedAt or getMaxUpdatedAt.
     */
    public static void bindSqliteStatement3(SQLiteStatement statement,ELearnNewModel eLearnModel){
        // As in bindSqliteStatement2, the topic is stored in chapter_name (slot 5), and
        // chapter_no, topic and duration are "". A null timestamp becomes the text "null".
        statement.bindString(1, eLearnModel.getTvId() + "");
        statement.bindString(2, eLearnModel.getTvClass() +  "");
        statement.bindString(3, eLearnModel.getTvBook() + "");
        statement.bindString(4, "");
        statement.bindString(5, eLearnModel.getTvTopic() +  "");
        statement.bindString(6, "" );
        statement.bindString(7, eLearnModel.getTvLectureName() + "");
        statement.bindString(8, eLearnModel.getTvUrl() + "");
        statement.bindString(9, "");
        statement.bindString(10, eLearnModel.getTvDate() + "");
        statement.bindString(11, eLearnModel.getTvCreatedAt() + "");
        statement.bindString(12, eLearnModel.getTvUpdatedAt() + "");
    }

    /**
     * Deletes by id and marks the caller's transaction successful even when no row matched. An
     * exception is printed and not rethrown, which leaves the transaction unmarked, so the
     * caller's endTransaction rolls the delete back.
     */
    public static void deleteDataObject2(ELearnNewModel eLearnModel, SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.delete(TABLE_ELEARN_DATA,ELearnDataColumns.id + " = ?",new String[]{"" + eLearnModel.getTvId()});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Rows come back in numeric id order, highest first, because id is the integer rowid. Only id,
     * grade, chapter fields, video name, link and duration are copied, so book, topic and the
     * dates stay unset on the models. An empty table gives an empty list, and any exception gives
     * null.
     */
    public static ArrayList<ELearnDataModel> getAllELearnList(){
        ArrayList<ELearnDataModel> listELearn = new ArrayList<>();
        // Select All Query
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query(TABLE_ELEARN_DATA, null, null,
                    null, null, null, ELearnDataColumns.id + " DESC", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ELearnDataModel eLearnModel = new ELearnDataModel();
                        eLearnModel.setId(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.id)));
                        eLearnModel.setGrade(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.grade)));
                        eLearnModel.setChapter(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.chapterNo)));
                        eLearnModel.setChapterName(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.chapterName)));
                        eLearnModel.setVideo(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.videoName)));
                        eLearnModel.setYoutube(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.videoLink)));
                        eLearnModel.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.duration)));
                        listELearn.add(eLearnModel);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            return listELearn;
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * MAX compares text, so it follows time order only if all values share one zero-padded format.
     * Rows bound with "" sort lowest and never win. A stored "null" sorts above digit-led text and
     * would be returned. An empty table yields SQL NULL, and getString then returns null.
     */
    public static String getMaxCreatedAt() {
        String countQuery = "SELECT  MAX(" + ELearnDataColumns.createdDate + ") FROM " + TABLE_ELEARN_DATA;
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // An aggregate query always returns exactly one row, so moveToFirst has a row to land on
        // here.
        cursor.moveToFirst();
        String createdAt = cursor.getString(0); // Gets the max created_at
        cursor.close();
        return createdAt;
    }
    public static String getMaxUpdatedAt() {
        // Same rules as getMaxCreatedAt, applied to updated_at.
        String countQuery = "SELECT  MAX(" + ELearnDataColumns.updateDate + ") FROM " + TABLE_ELEARN_DATA;
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        String createdAt = cursor.getString(0); // Gets the max updated_at
        cursor.close();
        return createdAt;
    }

    public static interface ELearnDataColumns{
        public static final String grade = "grade";
        public static final String book = "book";
        public static final String chapterNo = "chanpter_no";
        public static final String chapterName = "chapter_name";
        public static final String topic = "topic";
        public static final String videoName = "video_name";
        public static final String videoLink = "video_link";
        public static final String duration = "duration";
        public static final String date = "date";
        public static final String id = "id";
        public static final String createdDate = "created_at";
        public static final String updateDate = "updated_at";
    }


    /**
     * An empty table gives an empty list.
     */
    public static ArrayList<EClassModel> getGradesList() {
        // Runs one getBooksList query per distinct grade and nests the books inside each
        // EClassModel. Grades stored as integers sort numerically, so 2 comes before 10. getInt
        // turns a stored non-numeric text such as "null" into 0, which becomes the grade "0".
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT DISTINCT " + ELearnDataColumns.grade +" FROM " + TABLE_ELEARN_DATA + " ORDER BY " + ELearnDataColumns.grade + " ASC", null);
        ArrayList<EClassModel> gradesList = new ArrayList<EClassModel>();
        // A fresh cursor sits before the first row, so this first moveToNext acts like
        // moveToFirst. If there are no rows, the loop body never runs.
        if (cursor.moveToNext()) do {
            EClassModel elearnModel = new EClassModel();
            String grade = cursor.getInt(cursor.getColumnIndexOrThrow(ELearnDataColumns.grade)) + "";
            elearnModel.setGrade(grade);
            elearnModel.setBooks(getBooksList(grade));
            gradesList.add(elearnModel);
        } while (cursor.moveToNext());
        cursor.close();
        return gradesList;
    }

    /**
     * No matching row gives an empty list.
     */
    public static List<String> getBooksList(String grade) {
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        // grade is bound as text, but the column's INTEGER affinity is applied to it in the
        // comparison, so "5" matches a stored 5. Books come back distinct and in text order.
        Cursor cursor = db.rawQuery("SELECT DISTINCT " + ELearnDataColumns.book +" FROM " + TABLE_ELEARN_DATA + " where " + ELearnDataColumns.grade +  " = ?" + " ORDER BY " + ELearnDataColumns.book + " ASC",
                new String[]{String.valueOf(grade)});
        List<String> booksList = new ArrayList<>();
        if (cursor.moveToNext()) do {
            String book = cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.book));
            booksList.add(book);
        } while (cursor.moveToNext());
        cursor.close();
        return booksList;
    }

    /**
     * Returns distinct chapter names for one grade and book, by name. No match gives an empty list.
     */
    public static ArrayList<EChapterModel> getChaptersList(String grade, String book) {
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        // Sorting is by text, so a chapter name beginning "10" sorts before one beginning "2". For
        // rows written by bindSqliteStatement2 or bindSqliteStatement3, these names are the stored
        // topics.
        Cursor cursor = db.rawQuery("SELECT DISTINCT " + ELearnDataColumns.chapterName +" FROM " + TABLE_ELEARN_DATA + " where " + ELearnDataColumns.grade +  " = ?" +
                " AND " + ELearnDataColumns.book + " = ?"
                 + " ORDER BY " + ELearnDataColumns.chapterName + " ASC", new String[]{String.valueOf(grade), String.valueOf(book)});
        ArrayList<EChapterModel> chapterList = new ArrayList<>();
        if (cursor.moveToNext()) do {
            EChapterModel chapter = new EChapterModel();
            chapter.setChapterName(cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.chapterName)));
            chapterList.add(chapter);
        } while (cursor.moveToNext());
        cursor.close();
        return chapterList;
    }

    /**
     * Each row becomes one EVideo. No match gives an empty list.
     */
    public static ArrayList<EVideo> getVideosList(String grade, String book, String chapter) {
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        // Rows are matched on grade and book and come back in table order, with no ORDER BY and no
        // DISTINCT.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_ELEARN_DATA + " where " + ELearnDataColumns.grade +  " = ?" +
                " AND " + ELearnDataColumns.book + " = ?", new String[]{String.valueOf(grade), String.valueOf(book)});
        ArrayList<EVideo> videosList = new ArrayList<EVideo>();
        if (cursor.moveToNext()) do {
            EVideo elearn = new EVideo();
            String videoName = cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.videoName));
            String chapterName = cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.chapterName));
            String videoAddress = cursor.getString(cursor.getColumnIndexOrThrow(ELearnDataColumns.videoLink));
            elearn.setVideoAddress(videoAddress);
            // The display name is the chapter name, then ". ", then the video name. For example,
            // chapter "Fractions" and video "Part 1" give "Fractions. Part 1".
            elearn.setVideoName(chapterName + ". " + videoName);
            videosList.add(elearn);
        } while (cursor.moveToNext());
        cursor.close();
        return videosList;
    }

}
