/*
 * Lists the available grades, and first imports the bundled lecture data into the local database
 * when it is not there yet. onCreate checks e_learn_data_table. If exists reports no data,
 * ImportDataTask shows a progress dialog, reads the assets JSON on a background thread, converts
 * its Sheet1 array with Gson and inserts it inside a database transaction, then hides the dialog
 * and loads grades on success. Otherwise the grades load straight from the table. The progress
 * helpers keep at most one dialog in progressDialog at a time.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.common.adapter.GradesAdapter;
import app.cache.callback.ResponseListener;
import app.cache.db.DatabaseHelper;
import app.cache.ui.listeners.ClassSubjectClickListener;
import app.cache.ui.listeners.EClassListType;
import app.cache.ui.listeners.ELearnDataListType;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.database.tables.ELearnDataTable;
import com.valletia.gov.taleemghar.models.elearn.EClassModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EClassSubjectActivity extends AppCompatActivity implements ResponseListener {

    public RecyclerView classesRecycler;
    public GradesAdapter gradesAdapter;

    public ImageView backButton;

    public SweetAlertDialog progressDialog;

    public ArrayList<EClassModel> grades = new ArrayList<>();
    public DatabaseHelper dbHelper;

    public EClassSubjectActivity() {
    }

    /**
     * Inner, non-static task, so it holds the activity and can call its dialog helpers and
     * loadGrades from onPostExecute on the main thread.
     */
    public class ImportDataTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress(EClassSubjectActivity.this, "Loading Data...");

        }

        @Override
        public String doInBackground(String... args) {
            // Stays "error" unless every step completes without an exception, from reading the
            // asset to the insert.
            String message = "error";
            try {
                // read the bundled videos JSON from assets
                String json = null;
                try {
                    InputStream is = EClassSubjectActivity.this.getAssets().open("taleem_ghar_videos.json");
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                // If reading the asset failed, json is still null, this parse fails, and the outer
                // catch returns "error".
                JSONObject object = new JSONObject(json);
                // The asset must hold a top-level object with a Sheet1 array; getJSONArray throws
                // JSONException otherwise.
                JSONArray array = object.getJSONArray("Sheet1");

                Gson gson = new Gson();
                Type type = new ELearnDataListType(this).getType();
                List myDataList = gson.fromJson(array.toString(), type);

                SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();

                // endTransaction sits in finally so the transaction is closed even when the insert
                // throws; the exception is then rethrown to the outer catch.
                db.beginTransaction();
                try {
                    ELearnDataTable.insertDataList2(myDataList, db);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed import is reported as "error" by the outer catch.
                    throw e;
                } finally {
                    // end SQLite transaction
                    db.endTransaction();
                }

                message = "success";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return message;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            hideProgress(EClassSubjectActivity.this);
            // The toast appends the result, for example Data Inserted. error after a failed
            // import.
            Toast.makeText(EClassSubjectActivity.this, "Data Inserted. " + s, Toast.LENGTH_SHORT).show();
            // Grades load only after a successful import, so a failed import leaves the list
            // without an adapter.
            if (s.equals("success"))
                loadGrades();
        }
    }

    public static void showProgress(EClassSubjectActivity activity, String title) {
        // Any current dialog is dismissed first, so the field never loses track of one still on
        // screen.
        activity.dismissProgress();
        activity.progressDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        // The dialog is not cancelable and has no confirm button, so only dismissProgress closes
        // it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setTitleText(title);
        activity.progressDialog.setContentText(activity.getString(R.string.logging_in));
        activity.progressDialog.showConfirmButton(false);

        if (!activity.isFinishing())
            activity.progressDialog.show();
    }

    public static void hideProgress(EClassSubjectActivity activity) {
        activity.dismissProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_class_subject);

        dbHelper = DatabaseHelper.getInstance();

        backButton = findViewById(R.id.imgBackButton);
        backButton.setOnClickListener(new ClassSubjectClickListener(this));

        boolean dataExists = dbHelper.exists("e_learn_data_table", "");

        // On later launches the import is skipped and the grades come straight from the table.
        if (!dataExists)
            new ImportDataTask().execute();
        else
            loadGrades();
    }

    /**
     * Rereads the grades from ELearnDataTable and attaches a new GradesAdapter with a vertical
     * layout each time it is called.
     */
    public final void loadGrades() {
        grades = ELearnDataTable.getGradesList();

        classesRecycler = findViewById(R.id.rvClasses);
        gradesAdapter = new GradesAdapter(grades, this);

        classesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classesRecycler.setAdapter(gradesAdapter);
    }

    @Override
    public void onError(VolleyError error) {
        if (error != null) error.printStackTrace();
        dismissProgress();
    }

    @Override
    public void onSuccess(String response) {
        dismissProgress();
        try {
            JSONObject object = new JSONObject(response);
            // A grade list is parsed only when message equals success ignoring case, data.success
            // is 1 and data.data is an array. Any other shape either does nothing or throws an
            // exception that the catch swallows.
            if (object.getString("message").equalsIgnoreCase("success")) {
                JSONObject data = object.getJSONObject("data");
                if (data.getString("success").equalsIgnoreCase("1")) {
                    JSONArray dataArray = data.getJSONArray("data");

                    Gson gson = new Gson();
                    Type type = new EClassListType(this).getType();
                    grades.clear();
                    grades = gson.fromJson(dataArray.toString(), type);

                    loadGrades();
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Runs after the parse whatever its outcome, logging the raw response.
        Log.d("onReposnse", response);
    }

    public final void dismissProgress() {
        // Setting the field to null makes repeated calls no-ops.
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
            progressDialog = null;
        }
    }
}
