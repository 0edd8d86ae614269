/*
 * Shows the about screen and wires its back image to the activity's back handling.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.gov.taleemghar.R;

public class AboutUsActivity extends AppCompatActivity {

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // If the layout has no imgBackButton view, this is null and setting the listener throws
        // NullPointerException.
        backButton = findViewById(R.id.imgBackButton);
        // When no enabled callback is registered on the dispatcher, the press falls back to the
        // default behaviour and this activity finishes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click goes through the inherited back press dispatcher.
                AboutUsActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
