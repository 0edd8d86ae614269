/*
 * Opens the SQLite file TaleemGhar.db at version 1 through one shared helper and creates the
 * ELearnDataTable table when the file is first made. It also answers whether a table has any row
 * matching a where clause.
 */
package app.cache.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valletia.gov.taleemghar.MyApplication;
import com.valletia.gov.taleemghar.database.tables.ELearnDataTable;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static DatabaseHelper instance;

    /**
     * Double-checked creation with the application context from MyApplication, so callers share
     * one helper and its cached database.
     */
    public static DatabaseHelper getInstance(){
        if(instance == null){
            synchronized (DatabaseHelper.class){
                if(instance == null){
                    instance = new DatabaseHelper(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public DatabaseHelper(Context context) {
        super(context, "TaleemGhar.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file does not exist yet, so a table
        // change here does not reach an installed database.
        db.execSQL(ELearnDataTable.getCreateQuery());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * selection is a raw WHERE clause with no bound arguments; exists(t, "id=5") is true if at
     * least one row has id 5, and false when there are no rows or the query throws, as with a
     * missing table.
     */
    public boolean exists(String tableName, String selection){
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.query(tableName, null, selection, null, null, null, null, null);
            if (cursor==null || !cursor.moveToNext()) {
                return false;
            }
            else return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.d("Exception", "" + e);
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, including the early returns, so the cursor is always released.
            if (cursor != null) cursor.close();
        }
    }
}
