package com.py.iplug.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The radio screen's preset button, in the Arial font.
 */
public class RedocnButton extends ArialButton {

    public RedocnButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
