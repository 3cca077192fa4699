/*
 * Binds the activity_radio layout to nineteen required child views plus its root LinearLayout.
 * inflate builds the tree and passes its root to bind. bind looks up every child by ID in a fixed
 * order and throws on the first one missing, so a binding is created only when all nineteen exist.
 * The six RedocnButton fields, the three seek bars and the remaining views are all final and set
 * once in the private constructor.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.ArialTextView;
import com.py.iplug.views.RedocnButton;
import com.py.iplug.views.RedocnTextView;

public final class ActivityRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar amSeekBar;

  @NonNull
  public final RedocnButton btnP1;

  @NonNull
  public final RedocnButton btnP2;

  @NonNull
  public final RedocnButton btnP3;

  @NonNull
  public final RedocnButton btnP4;

  @NonNull
  public final RedocnButton btnP5;

  @NonNull
  public final RedocnButton btnP6;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  @NonNull
  public final SeekBar fmSeekBar;

  @NonNull
  public final LinearLayout lsitLayout;

  @NonNull
  public final ArialTextView ltvBand;

  @NonNull
  public final RedocnTextView ltvFreq;

  @NonNull
  public final ArialTextView ltvHz;

  @NonNull
  public final Button optionAutostore;

  @NonNull
  public final Button optionPreset;

  @NonNull
  public final Button radioChannelButton;

  @NonNull
  public final RelativeLayout radioFrequencyFmscale;

  @NonNull
  public final RelativeLayout relat;

  @NonNull
  public final SeekBar weatherSeekBar;

  /**
   * Reached only from bind, so every argument here is already known to be non-null; no field in
   * this binding is optional.
   */
  private ActivityRadioBinding(@NonNull LinearLayout rootView, @NonNull SeekBar amSeekBar,
      @NonNull RedocnButton btnP1, @NonNull RedocnButton btnP2, @NonNull RedocnButton btnP3,
      @NonNull RedocnButton btnP4, @NonNull RedocnButton btnP5, @NonNull RedocnButton btnP6,
      @NonNull RelativeLayout controlButtonLayout, @NonNull SeekBar fmSeekBar,
      @NonNull LinearLayout lsitLayout, @NonNull ArialTextView ltvBand,
      @NonNull RedocnTextView ltvFreq, @NonNull ArialTextView ltvHz, @NonNull Button optionAutostore,
      @NonNull Button optionPreset, @NonNull Button radioChannelButton,
      @NonNull RelativeLayout radioFrequencyFmscale, @NonNull RelativeLayout relat,
      @NonNull SeekBar weatherSeekBar) {
    this.rootView = rootView;
    this.amSeekBar = amSeekBar;
    this.btnP1 = btnP1;
    this.btnP2 = btnP2;
    this.btnP3 = btnP3;
    this.btnP4 = btnP4;
    this.btnP5 = btnP5;
    this.btnP6 = btnP6;
    this.controlButtonLayout = controlButtonLayout;
    this.fmSeekBar = fmSeekBar;
    this.lsitLayout = lsitLayout;
    this.ltvBand = ltvBand;
    this.ltvFreq = ltvFreq;
    this.ltvHz = ltvHz;
    this.optionAutostore = optionAutostore;
    this.optionPreset = optionPreset;
    this.radioChannelButton = radioChannelButton;
    this.radioFrequencyFmscale = radioFrequencyFmscale;
    this.relat = relat;
    this.weatherSeekBar = weatherSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent; the optional attach below then uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The sequence fixes which view is reported when more than one is missing: for example, if
    // btn_p3 and fmSeekBar are both absent, the break at btn_p3 ends the lookups, and only btn_p3
    // is named.
    missingId: {
      id = R.id.amSeekBar;
      SeekBar amSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (amSeekBar == null) {
        break missingId;
      }

      // Each of the six RedocnButton views has its own check, so a single missing one, such as
      // btn_p5, fails the whole bind even when the other five were found.
      id = R.id.btn_p1;
      RedocnButton btnP1 = ViewBindings.findChildViewById(rootView, id);
      if (btnP1 == null) {
        break missingId;
      }

      id = R.id.btn_p2;
      RedocnButton btnP2 = ViewBindings.findChildViewById(rootView, id);
      if (btnP2 == null) {
        break missingId;
      }

      id = R.id.btn_p3;
      RedocnButton btnP3 = ViewBindings.findChildViewById(rootView, id);
      if (btnP3 == null) {
        break missingId;
      }

      id = R.id.btn_p4;
      RedocnButton btnP4 = ViewBindings.findChildViewById(rootView, id);
      if (btnP4 == null) {
        break missingId;
      }

      id = R.id.btn_p5;
      RedocnButton btnP5 = ViewBindings.findChildViewById(rootView, id);
      if (btnP5 == null) {
        break missingId;
      }

      id = R.id.btn_p6;
      RedocnButton btnP6 = ViewBindings.findChildViewById(rootView, id);
      if (btnP6 == null) {
        break missingId;
      }

      id = R.id.control_button_layout;
      RelativeLayout controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      id = R.id.fmSeekBar;
      SeekBar fmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fmSeekBar == null) {
        break missingId;
      }

      id = R.id.lsit_layout;
      LinearLayout lsitLayout = ViewBindings.findChildViewById(rootView, id);
      if (lsitLayout == null) {
        break missingId;
      }

      // ltvBand, ltv_freq and ltv_hz use different view types: ArialTextView, RedocnTextView and
      // ArialTextView. Each lookup's declared type must match the view in the layout.
      id = R.id.ltvBand;
      ArialTextView ltvBand = ViewBindings.findChildViewById(rootView, id);
      if (ltvBand == null) {
        break missingId;
      }

      id = R.id.ltv_freq;
      RedocnTextView ltvFreq = ViewBindings.findChildViewById(rootView, id);
      if (ltvFreq == null) {
        break missingId;
      }

      id = R.id.ltv_hz;
      ArialTextView ltvHz = ViewBindings.findChildViewById(rootView, id);
      if (ltvHz == null) {
        break missingId;
      }

      id = R.id.option_autostore;
      Button optionAutostore = ViewBindings.findChildViewById(rootView, id);
      if (optionAutostore == null) {
        break missingId;
      }

      id = R.id.option_preset;
      Button optionPreset = ViewBindings.findChildViewById(rootView, id);
      if (optionPreset == null) {
        break missingId;
      }

      id = R.id.radio_channel_button;
      Button radioChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (radioChannelButton == null) {
        break missingId;
      }

      id = R.id.radio_frequency_fmscale;
      RelativeLayout radioFrequencyFmscale = ViewBindings.findChildViewById(rootView, id);
      if (radioFrequencyFmscale == null) {
        break missingId;
      }

      id = R.id.relat;
      RelativeLayout relat = ViewBindings.findChildViewById(rootView, id);
      if (relat == null) {
        break missingId;
      }

      id = R.id.weatherSeekBar;
      SeekBar weatherSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (weatherSeekBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // neighbors share a type and a swap would still compile. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityRadioBinding((LinearLayout) rootView, amSeekBar, btnP1, btnP2, btnP3,
          btnP4, btnP5, btnP6, controlButtonLayout, fmSeekBar, lsitLayout, ltvBand, ltvFreq, ltvHz,
          optionAutostore, optionPreset, radioChannelButton, radioFrequencyFmscale, relat,
          weatherSeekBar);
    }
    // id holds the last ID assigned before the break, which is the one that was not found;
    // getResourceName expands it to a name ending in, for instance, id/weatherSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
