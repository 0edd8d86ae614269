/*
 * Shows the list of grades stored in the local e-learn table and keeps that table in sync with the
 * server. On create, if `dbHelper.exists` reports false for the table, `LoadDataTask` first seeds
 * it from a bundled JSON asset and then fetches from the server. Otherwise the screen fetches when
 * a network is connected and reads the table directly when offline. The server reply reaches
 * `onSuccess` or `onError`, and both end by rebuilding the list from the database. The single
 * `progressDialog` field is shared by the seeding task and the network request, so each shows and
 * dismisses it in turn.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.adapter.EClassSubjectAdapter;
import app.cache.request.VolleyQueue;
import app.cache.ui.listeners.ClassSubjectTwoAboutUsListener;
import app.cache.ui.listeners.ClassSubjectTwoClickListener;
import app.cache.ui.listeners.ELearnNewListType;
import app.cache.callback.ResponseListener;
import app.cache.db.DatabaseHelper;
import app.cache.config.ElearnConstants;
import app.cache.request.ApiRequest;
import app.cache.request.ErrorResponseListener;
import app.cache.request.StringResponseListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.database.tables.ELearnDataTable;
import com.valletia.gov.taleemghar.models.elearn.EClassModel;
import com.valletia.gov.taleemghar.models.elearn.ELearnNewModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EClassSubjectActivity2 extends AppCompatActivity implements ResponseListener {

    public RecyclerView recyclerView;
    public EClassSubjectAdapter adapter;
    public ArrayList<EClassModel> classes = new ArrayList<>();
    public ImageView backButton, aboutButton;

    public DatabaseHelper dbHelper;
    public SweetAlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_class_subject);

        dbHelper = DatabaseHelper.getInstance();
        backButton = findViewById(R.id.imgBackButton);
        backButton.setOnClickListener(new ClassSubjectTwoClickListener(this));
        aboutButton = findViewById(R.id.btnAboutUs);
        aboutButton.setOnClickListener(new ClassSubjectTwoAboutUsListener(this));

        // A false result here takes the seed-then-fetch path; the `else` branch chooses between a
        // server sync and an offline read by checking the network.
        if (!dbHelper.exists("e_learn_data_table", "")) {
            new LoadDataTask().execute(new String[0]);
        } else {
            ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // `getActiveNetworkInfo` returns null when no network is active, so the null check
            // must come before `isConnected`.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (isConnected) {
                fetchClassesFromServer();
            } else {
                loadClassesFromDb();
            }
        }

    }

    /**
     * Sends the newest `created_at` and `updated_at` values in the table, plus the fixed `type`,
     * as POST params. The reply is routed through the listeners built with `this` to `onSuccess`
     * or `onError`, and either one dismisses the progress dialog shown here.
     */
    public final void fetchClassesFromServer() {
        HashMap params = new HashMap<>();
        params.put("created_at", ELearnDataTable.getMaxCreatedAt());
        params.put("updated_at", ELearnDataTable.getMaxUpdatedAt());
        params.put("type", "taleemghar");
        showProgress("Loading...");
        VolleyQueue volleyQueue = VolleyQueue.getInstance();
        String mUrl = ElearnConstants.getDataUrl;
        Request request = new ApiRequest(volleyQueue, Request.Method.POST, mUrl, new StringResponseListener(volleyQueue, this, mUrl),
                new ErrorResponseListener(volleyQueue, this), params);
        // Volley's `DefaultRetryPolicy` grows the timeout by timeout times the multiplier on each
        // retry. With these values, the first attempt waits 60000 ms and the single retry waits
        // 120000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
        // Keeps the reply out of Volley's response cache.
        request.setShouldCache(false);
        volleyQueue.getRequestQueue().add(request);
    }

    /**
     * Builds a new adapter on every call, so the list shows the table as it stands after the
     * latest sync.
     */
    public final void loadClassesFromDb() {
        classes = ELearnDataTable.getGradesList();
        // The view is looked up again on every call, so this method also works as the first
        // binding when it runs before any other setup.
        recyclerView = findViewById(R.id.rvClasses);
        adapter = new EClassSubjectAdapter(classes, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(String response) {
        dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-boolean `error` throws `JSONException`, which jumps to the catch
            // below and skips every record.
            if (!jsonObject.getBoolean("error")) {
                JSONArray jo = jsonObject.getJSONArray("data");
                // An anonymous `TypeToken` subclass keeps the element type `ELearnNewModel`, which
                // Gson needs to build typed objects instead of maps.
                Type type = new TypeToken<List<ELearnNewModel>>() {
                }.getType();
                List<ELearnNewModel> list = new Gson().fromJson(jo.toString(), type);
                for (ELearnNewModel elearn : list) {
                    if (elearn.getTvStatus() == 1) {
                        // status 1: insert in db
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.beginTransaction();
                        try {
                            ELearnDataTable.insertDataObject2(elearn, db);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    } else {
                        // any other status: remove from db
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.beginTransaction();
                        try {
                            ELearnDataTable.deleteDataObject2(elearn, db);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after a parse failure too, so the screen always shows what the table holds.
        loadClassesFromDb();
        Log.d("onReposnse", response);
    }

    @Override
    public void onError(VolleyError error) {
        if (error != null) error.printStackTrace();
        dismissProgress();
        loadClassesFromDb();
    }

    /**
     * A raw `AsyncTask` whose result is the string `"success"` or `"error"`. Only `"success"`
     * leads on to the server fetch in `onPostExecute`.
     */
    public class LoadDataTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress("Loading Data...");
        }

        @Override
        public Object doInBackground(Object[] objects) {
            try {
                String jsonAssets = null;
                try {
                    InputStream stream = EClassSubjectActivity2.this.getAssets().open("taleemghar_videos.json");
                    // The buffer is sized from `available()` and filled by a single `read` call.
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    stream.close();
                    jsonAssets = new String(buffer, "UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The `IOException` above is only logged, which leaves `jsonAssets` null. Parsing
                // null then throws, and the outer catch turns that into `"error"`.
                JSONArray jsonArray = new JSONArray(jsonAssets);
                Type type = new ELearnNewListType(this).getType();
                List<ELearnNewModel> list = new Gson().fromJson(jsonArray.toString(), type);
                SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
                db.beginTransaction();
                try {
                    // All seeded records go through one transaction, unlike the per-record
                    // transactions in `onSuccess`.
                    ELearnDataTable.insertDataList3(list, db);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
                // `"success"` is returned even when `insertDataList3` threw, because that
                // exception is caught inside.
                return "success";

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "error";
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            dismissProgress();
            // `o` is never null here, because `doInBackground` always returns one of two string
            // literals.
            if (o.equals("success")) {
                fetchClassesFromServer();
            }
        }
    }

    /**
     * Calls `dismissProgress` first so that only one dialog is ever held in `progressDialog`. The
     * dialog cannot be cancelled by the user and has no confirm button. It is not shown while the
     * activity is finishing.
     */
    public final void showProgress(String title) {
        dismissProgress();
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setCancelable(false);
        progressDialog.setTitleText(title);
        progressDialog.setContentText(getString(R.string.logging_in));
        progressDialog.showConfirmButton(false);
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * The null check makes repeated calls harmless, for example `onSuccess` after an earlier
     * dismissal.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
            progressDialog = null;
        }
    }
}
