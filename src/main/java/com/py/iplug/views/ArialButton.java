/*
 * Button whose text always uses the ARIAL.TTF font from the app assets, which setType applies at
 * the end of each constructor.
 */
package com.py.iplug.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ArialButton extends Button {

    public ArialButton(final Context context) {
        super(context);
        setType(context);
    }

    public ArialButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public ArialButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(context);
    }

    private void setType(final Context context) {
        // This runs after super, so it overrides any typeface set by XML attributes or a style.
        setTypeface(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "ARIAL.TTF"));
    }

}
