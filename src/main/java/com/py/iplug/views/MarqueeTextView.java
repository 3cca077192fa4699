package com.py.iplug.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) when it is longer than the view, without needing focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A marquee runs only in a focused view, so this view always says it has focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
