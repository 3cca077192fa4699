/*
 * Wires the radio screen's views into the target. Three seek bars and two text displays are only
 * looked up and stored. The band label, the autostore, preset and channel buttons, and six preset
 * buttons also get listeners that forward to the target. All clicks go to onViewClicked and long
 * presses on the six preset buttons go to onViewLongClicked, so the target tells the source apart
 * by the view passed in. Views with listeners are also kept in this binder's own fields; unbind
 * clears the target's fields and detaches those listeners, after which the binder cannot be used
 * again.
 */
package com.py.iplug.ui.menu.radio;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.ArialTextView;
import com.py.iplug.views.RedocnButton;
import com.py.iplug.views.RedocnTextView;

public class RadioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private RadioActivity target;

  /**
   * Only views that received listeners are remembered here. The seek bars, ltvFreq and ltvHz need
   * no cleanup beyond clearing the target's fields.
   */
  private View ltvBandRef;
  private View optionAutostoreRef;
  private View optionPresetRef;
  private View radioChannelButtonRef;
  private View btnP1Ref;
  private View btnP2Ref;
  private View btnP3Ref;
  private View btnP4Ref;
  private View btnP5Ref;
  private View btnP6Ref;

  @UiThread
  public RadioActivity_ViewBinding(RadioActivity target) {
    // Searches the whole window's decor view, so the layout must already be inflated into the
    // target's window and every id below must be present there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioActivity_ViewBinding(final RadioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check. A missing id, or a view that
    // is not a SeekBar, throws an IllegalStateException during construction, so a binding that
    // completes has filled every field it assigns.
    target.fmSeekBar = Utils.findRequiredViewAsType(source, R.id.fmSeekBar, "field 'fmSeekBar'", SeekBar.class);
    target.amSeekBar = Utils.findRequiredViewAsType(source, R.id.amSeekBar, "field 'amSeekBar'", SeekBar.class);
    target.weatherSeekBar = Utils.findRequiredViewAsType(source, R.id.weatherSeekBar, "field 'weatherSeekBar'", SeekBar.class);
    // Views that need both a field and a listener are first looked up untyped. The same View is
    // then cast into the field, stored in ltvBandRef, and given the listener.
    view = Utils.findRequiredView(source, R.id.ltvBand, "field 'ltvBand' and method 'onViewClicked'");
    target.ltvBand = Utils.castView(view, R.id.ltvBand, "field 'ltvBand'", ArialTextView.class);
    ltvBandRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ltvFreq is a RedocnTextView while ltvHz is an ArialTextView; the class passed to each lookup
    // must match the layout's view class or binding throws.
    target.ltvFreq = Utils.findRequiredViewAsType(source, R.id.ltv_freq, "field 'ltvFreq'", RedocnTextView.class);
    target.ltvHz = Utils.findRequiredViewAsType(source, R.id.ltv_hz, "field 'ltvHz'", ArialTextView.class);
    view = Utils.findRequiredView(source, R.id.option_autostore, "field 'optionAutostore' and method 'onViewClicked'");
    target.optionAutostore = Utils.castView(view, R.id.option_autostore, "field 'optionAutostore'", Button.class);
    optionAutostoreRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_preset, "field 'optionPreset' and method 'onViewClicked'");
    target.optionPreset = Utils.castView(view, R.id.option_preset, "field 'optionPreset'", Button.class);
    optionPresetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_channel_button, "field 'radioChannelButton' and method 'onViewClicked'");
    target.radioChannelButton = Utils.castView(view, R.id.radio_channel_button, "field 'radioChannelButton'", Button.class);
    radioChannelButtonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each preset button gets two listeners. The long-click listener returns whatever
    // onViewLongClicked returns. Under Android's touch handling, true consumes the press so no
    // click follows when the finger lifts, while false lets onViewClicked run as well.
    view = Utils.findRequiredView(source, R.id.btn_p1, "field 'btnP1', method 'onViewClicked', and method 'onViewLongClicked'");
    target.btnP1 = Utils.castView(view, R.id.btn_p1, "field 'btnP1'", RedocnButton.class);
    btnP1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is a plain View.OnLongClickListener, not debounced like the click listeners, so every
    // long press reaches the target.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p2, "field 'btnP2', method 'onViewClicked', and method 'onViewLongClicked'");
    target.btnP2 = Utils.castView(view, R.id.btn_p2, "field 'btnP2'", RedocnButton.class);
    btnP2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p3, "field 'btnP3', method 'onViewClicked', and method 'onViewLongClicked'");
    target.btnP3 = Utils.castView(view, R.id.btn_p3, "field 'btnP3'", RedocnButton.class);
    btnP3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p4, "field 'btnP4', method 'onViewClicked', and method 'onViewLongClicked'");
    target.btnP4 = Utils.castView(view, R.id.btn_p4, "field 'btnP4'", RedocnButton.class);
    btnP4Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p5, "field 'btnP5', method 'onViewClicked', and method 'onViewLongClicked'");
    target.btnP5 = Utils.castView(view, R.id.btn_p5, "field 'btnP5'", RedocnButton.class);
    btnP5Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p6, "field 'btnP6', method 'onViewClicked', and method 'onViewLongClicked'");
    target.btnP6 = Utils.castView(view, R.id.btn_p6, "field 'btnP6'", RedocnButton.class);
    btnP6Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onViewLongClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioActivity target = this.target;
    // A second unbind throws here, because this.target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the views be collected even if the target outlives its
    // layout. Any target code that reads these fields after unbind sees null.
    target.fmSeekBar = null;
    target.amSeekBar = null;
    target.weatherSeekBar = null;
    target.ltvBand = null;
    target.ltvFreq = null;
    target.ltvHz = null;
    target.optionAutostore = null;
    target.optionPreset = null;
    target.radioChannelButton = null;
    target.btnP1 = null;
    target.btnP2 = null;
    target.btnP3 = null;
    target.btnP4 = null;
    target.btnP5 = null;
    target.btnP6 = null;

    // Only views that got listeners are revisited. Each anonymous listener holds the target, so
    // removing it breaks the view-to-target reference.
    ltvBandRef.setOnClickListener(null);
    ltvBandRef = null;
    optionAutostoreRef.setOnClickListener(null);
    optionAutostoreRef = null;
    optionPresetRef.setOnClickListener(null);
    optionPresetRef = null;
    radioChannelButtonRef.setOnClickListener(null);
    radioChannelButtonRef = null;
    // Preset buttons need both listeners removed, since the long-click listener also references
    // the target.
    btnP1Ref.setOnClickListener(null);
    btnP1Ref.setOnLongClickListener(null);
    btnP1Ref = null;
    btnP2Ref.setOnClickListener(null);
    btnP2Ref.setOnLongClickListener(null);
    btnP2Ref = null;
    btnP3Ref.setOnClickListener(null);
    btnP3Ref.setOnLongClickListener(null);
    btnP3Ref = null;
    btnP4Ref.setOnClickListener(null);
    btnP4Ref.setOnLongClickListener(null);
    btnP4Ref = null;
    btnP5Ref.setOnClickListener(null);
    btnP5Ref.setOnLongClickListener(null);
    btnP5Ref = null;
    btnP6Ref.setOnClickListener(null);
    btnP6Ref.setOnLongClickListener(null);
    btnP6Ref = null;
  }
}
