/*
 * Wires the navigation and version views of MoreActivity to its onNavigationClicked and
 * onVersionClicked handlers, keeping each view in a field so unbind can detach its listener later.
 * No MoreActivity fields are assigned, so unbinding only clears this object's own references.
 */
package com.py.iplug.ui.more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    private View view2131230808;
    private View view2131231017;

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView checks only that the view exists, not its type, because the view serves
        // just as a click source.
        view = Utils.findRequiredView(source, R.id.navigation, "method 'onNavigationClicked'");
        this.view2131230808 = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable step runs
        // on the main thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.version, "method 'onVersionClicked'");
        this.view2131231017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVersionClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer keeps the activity reachable.
        view2131230808.setOnClickListener(null);
        this.view2131230808 = null;
        view2131231017.setOnClickListener(null);
        this.view2131231017 = null;
    }
}
