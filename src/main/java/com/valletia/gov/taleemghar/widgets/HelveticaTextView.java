/*
 * Text view that loads its font from assets for each instance. The first boolean attribute of the
 * HelveticaFont styleable picks the bold file when true and the light regular file otherwise,
 * keeping the current typeface style, and the app text color is then applied. The one- and
 * two-argument constructors pass null attributes and style 0 on to the three-argument one.
 */
package com.valletia.gov.taleemghar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.cache.ui.main.Styleable;

import com.valletia.gov.taleemghar.R;

public class HelveticaTextView extends AppCompatTextView {

    public HelveticaTextView(Context context) {
        this(context, null);
    }

    public HelveticaTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelveticaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In a layout editor preview nothing below runs, so neither the custom font nor the text
        // color is applied there.
        if (isInEditMode()) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.HelveticaFont);
        if (typedArray != null) {
            if (typedArray.getBoolean(0, false)) {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Helvetica_Bold.ttf"), getTypeface() != null ? getTypeface().getStyle() : 0);
            }  else {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "font/HelvLight_Regular.ttf"), getTypeface() != null ? getTypeface().getStyle() : 0);
            }
            typedArray.recycle();
        }
        setTextColor(context.getResources().getColor(R.color.app_text_color));
    }
}
