/*
 * AppCompat text view that applies the ARIAL.TTF asset font at the end of each constructor, so its
 * text uses that font instead of one set in layout XML or a style.
 */
package com.py.iplug.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ArialTextView extends AppCompatTextView {

    public ArialTextView(final Context context) {
        super(context);
        setType(context);
    }

    public ArialTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public ArialTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(context);
    }

    private void setType(final Context context) {
        // The asset is read through the application context's asset manager, not the view's own
        // context.
        setTypeface(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "ARIAL.TTF"));
    }

}
