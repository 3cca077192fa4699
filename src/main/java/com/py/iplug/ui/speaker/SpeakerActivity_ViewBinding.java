/*
 * Connects SpeakerActivity's audio-settings screen to its views. It stores two zone buttons, the
 * EQ label and, for each of bass, middle, treble, balance and fader, a number TextView plus a left
 * and right ProgressBar, then attaches debounced click listeners to the zone, EQ, loudness, mute,
 * step and cancel buttons. Every lookup runs in the constructor and throws IllegalStateException
 * if an id is missing or the view has the wrong type. unbind reverses this: it nulls the 23
 * activity fields, then detaches the 16 listeners.
 */
package com.py.iplug.ui.speaker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class SpeakerActivity_ViewBinding  implements Unbinder {
    private SpeakerActivity target;

    /**
     * Each of these sixteen fields holds a view that got a click listener, kept so unbind can call
     * setOnClickListener(null) on it; views bound only for display are not kept here.
     */
    private View view7f070143;
    private View view7f070144;
    private View view7f07007a;
    private View view7f0700aa;
    private View view7f0700b9;
    private View view7f070077;
    private View view7f070078;
    private View view7f070052;
    private View view7f070053;
    private View view7f070134;
    private View view7f070135;
    private View view7f070050;
    private View view7f070051;
    private View view7f070061;
    private View view7f07007d;
    private View view7f07007e;

    @UiThread
    public SpeakerActivity_ViewBinding(SpeakerActivity target) {
        // The one-argument form searches the activity window's decor view, so the activity's
        // layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpeakerActivity_ViewBinding(final SpeakerActivity target, View source) {
        this.target = target;

        View view;
        // Both zone buttons are stored in zone1 and zone2 and share onViewClicked, which gets the
        // clicked view p0 so it can tell zone 1 from zone 2.
        view = Utils.findRequiredView(source, R.id.zone_1, "field 'zone1' and method 'onViewClicked'");
        // castView reuses the view found above and checks that it is an ImageButton, so the field
        // and the listener refer to the same object.
        target.zone1 = Utils.castView(view, R.id.zone_1, "field 'zone1'", ImageButton.class);
        view7f070143 = view;
        // The anonymous listener captures the target parameter, which is why that parameter is
        // declared final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as zone_1; a click on either button reaches the one onViewClicked.
        view = Utils.findRequiredView(source, R.id.zone_2, "field 'zone2' and method 'onViewClicked'");
        target.zone2 = Utils.castView(view, R.id.zone_2, "field 'zone2'", ImageButton.class);
        view7f070144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llZone is kept as a field only and gets no listener.
        target.llZone = Utils.findRequiredViewAsType(source, R.id.ll_zone, "field 'llZone'", LinearLayout.class);
        // The EQ label is stored in eqText and also sends clicks to onEqTextClicked; one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.eq_text, "field 'eqText' and method 'onEqTextClicked'");
        target.eqText = Utils.castView(view, R.id.eq_text, "field 'eqText'", TextView.class);
        view7f07007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEqTextClicked();
            }
        });
        // The bass, middle, treble, balance and fader rows each bind a number TextView and a left
        // and right ProgressBar, none of which get a listener.
        target.BassNo = Utils.findRequiredViewAsType(source, R.id.BassNo, "field 'BassNo'", TextView.class);
        target.BassProgressLeft = Utils.findRequiredViewAsType(source, R.id.BassProgressLeft, "field 'BassProgressLeft'", ProgressBar.class);
        target.BassProgressRight = Utils.findRequiredViewAsType(source, R.id.BassProgressRight, "field 'BassProgressRight'", ProgressBar.class);
        target.MiddleNo = Utils.findRequiredViewAsType(source, R.id.middleNo, "field 'MiddleNo'", TextView.class);
        target.MiddleProgressLeft = Utils.findRequiredViewAsType(source, R.id.MiddleProgressLeft, "field 'MiddleProgressLeft'", ProgressBar.class);
        target.MiddleProgressRight = Utils.findRequiredViewAsType(source, R.id.MiddleProgressRight, "field 'MiddleProgressRight'", ProgressBar.class);
        // llMiddle and llFader, like llZone, are LinearLayouts kept only as fields.
        target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_Middle, "field 'llMiddle'", LinearLayout.class);
        target.TrebleNo = Utils.findRequiredViewAsType(source, R.id.TrebleNo, "field 'TrebleNo'", TextView.class);
        target.TrebleProgressLeft = Utils.findRequiredViewAsType(source, R.id.TrebleProgressLeft, "field 'TrebleProgressLeft'", ProgressBar.class);
        target.TrebleProgressRight = Utils.findRequiredViewAsType(source, R.id.TrebleProgressRight, "field 'TrebleProgressRight'", ProgressBar.class);
        target.BalanceNo = Utils.findRequiredViewAsType(source, R.id.BalanceNo, "field 'BalanceNo'", TextView.class);
        target.BalanceProgressLeft = Utils.findRequiredViewAsType(source, R.id.BalanceProgressLeft, "field 'BalanceProgressLeft'", ProgressBar.class);
        target.BalanceProgressRight = Utils.findRequiredViewAsType(source, R.id.BalanceProgressRight, "field 'BalanceProgressRight'", ProgressBar.class);
        // loudonoff and muteonoff are ImageButtons kept as fields and wired to their own
        // no-argument handlers, so those handlers do not receive the clicked view.
        view = Utils.findRequiredView(source, R.id.loudonoff, "field 'loudonoff' and method 'onLoudonoffClicked'");
        target.loudonoff = Utils.castView(view, R.id.loudonoff, "field 'loudonoff'", ImageButton.class);
        view7f0700aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoudonoffClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.muteonoff, "field 'muteonoff' and method 'onMuteonoffClicked'");
        target.muteonoff = Utils.castView(view, R.id.muteonoff, "field 'muteonoff'", ImageButton.class);
        view7f0700b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMuteonoffClicked();
            }
        });
        target.FaderNo = Utils.findRequiredViewAsType(source, R.id.FaderNo, "field 'FaderNo'", TextView.class);
        target.FaderProgressLeft = Utils.findRequiredViewAsType(source, R.id.FaderProgressLeft, "field 'FaderProgressLeft'", ProgressBar.class);
        target.FaderProgressRight = Utils.findRequiredViewAsType(source, R.id.FaderProgressRight, "field 'FaderProgressRight'", ProgressBar.class);
        target.llFader = Utils.findRequiredViewAsType(source, R.id.ll_fader, "field 'llFader'", LinearLayout.class);
        // From here on every button is listener-only: the view is found without a type check and
        // kept only in this binding's own field.
        view = Utils.findRequiredView(source, R.id.eq_button_down, "method 'onEqButtonDownClicked'");
        view7f070077 = view;
        // onEqButtonDownClicked and onEqButtonUpClicked take no arguments; which button was
        // pressed is fixed by which handler is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEqButtonDownClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.eq_button_up, "method 'onEqButtonUpClicked'");
        view7f070078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEqButtonUpClicked();
            }
        });
        // Bass, treble, balance and fader each have a pair of step buttons, each routed to its own
        // handler for minus and plus, or left and right.
        view = Utils.findRequiredView(source, R.id.bass_button_minus, "method 'onBassButtonMinusClicked'");
        view7f070052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBassButtonMinusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bass_button_plus, "method 'onBassButtonPlusClicked'");
        view7f070053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBassButtonPlusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.treble_button_minus, "method 'onTrebleButtonMinusClicked'");
        view7f070134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrebleButtonMinusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.treble_button_plus, "method 'onTrebleButtonPlusClicked'");
        view7f070135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrebleButtonPlusClicked();
            }
        });
        // balance_button_left and balance_button_right follow the same pattern, each with its own
        // handler.
        view = Utils.findRequiredView(source, R.id.balance_button_left, "method 'onBalanceButtonLeftClicked'");
        view7f070050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBalanceButtonLeftClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.balance_button_right, "method 'onBalanceButtonRightClicked'");
        view7f070051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBalanceButtonRightClicked();
            }
        });
        // cancel_button calls onCancelButtonClicked and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClicked'");
        view7f070061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fader_button_left, "method 'onFaderLeftClicked'");
        view7f07007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaderLeftClicked();
            }
        });
        // fader_button_right is the last lookup; a missing id anywhere above aborts the
        // constructor after the earlier fields and listeners have already been set.
        view = Utils.findRequiredView(source, R.id.fader_button_right, "method 'onFaderRightClicked'");
        view7f07007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaderRightClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeakerActivity target = this.target;
        // After the first call target is null, so unbind throws on any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are left null, so activity code that touches them after
        // unbind gets a NullPointerException rather than a stale view.
        target.zone1 = null;
        target.zone2 = null;
        target.llZone = null;
        target.eqText = null;
        target.BassNo = null;
        target.BassProgressLeft = null;
        target.BassProgressRight = null;
        target.MiddleNo = null;
        target.MiddleProgressLeft = null;
        target.MiddleProgressRight = null;
        target.llMiddle = null;
        target.TrebleNo = null;
        target.TrebleProgressLeft = null;
        target.TrebleProgressRight = null;
        target.BalanceNo = null;
        target.BalanceProgressLeft = null;
        target.BalanceProgressRight = null;
        target.loudonoff = null;
        target.muteonoff = null;
        target.FaderNo = null;
        target.FaderProgressLeft = null;
        target.FaderProgressRight = null;
        target.llFader = null;

        // Each listener is removed before its field is cleared, because the field is this object's
        // only handle on the view; removing the listener drops the anonymous class that captures
        // target.
        view7f070143.setOnClickListener(null);
        view7f070143 = null;
        view7f070144.setOnClickListener(null);
        view7f070144 = null;
        view7f07007a.setOnClickListener(null);
        view7f07007a = null;
        view7f0700aa.setOnClickListener(null);
        view7f0700aa = null;
        view7f0700b9.setOnClickListener(null);
        view7f0700b9 = null;
        view7f070077.setOnClickListener(null);
        view7f070077 = null;
        view7f070078.setOnClickListener(null);
        view7f070078 = null;
        view7f070052.setOnClickListener(null);
        view7f070052 = null;
        view7f070053.setOnClickListener(null);
        view7f070053 = null;
        view7f070134.setOnClickListener(null);
        view7f070134 = null;
        view7f070135.setOnClickListener(null);
        view7f070135 = null;
        view7f070050.setOnClickListener(null);
        view7f070050 = null;
        view7f070051.setOnClickListener(null);
        view7f070051 = null;
        view7f070061.setOnClickListener(null);
        view7f070061 = null;
        view7f07007d.setOnClickListener(null);
        view7f07007d = null;
        view7f07007e.setOnClickListener(null);
        view7f07007e = null;
    }
}
