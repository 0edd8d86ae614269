/*
 * Receives both network response callbacks and ignores them: neither a success body nor an error
 * changes any state.
 */
package com.valletia.gov.taleemghar.views.elearn;

import app.cache.callback.ResponseListener;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

public class ChaptersActivity extends AppCompatActivity implements ResponseListener {

    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void onSuccess(String response) {

    }
}
