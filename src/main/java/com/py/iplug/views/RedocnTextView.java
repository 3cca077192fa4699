package com.py.iplug.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The radio screen's frequency text, in the Arial font.
 */
public class RedocnTextView extends ArialTextView {

    public RedocnTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
