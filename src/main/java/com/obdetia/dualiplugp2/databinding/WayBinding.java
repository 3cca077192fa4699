/*
 * Collects typed references to the 22 child views of the way layout, so callers can reach them
 * without calling findViewById. inflate creates the view tree, always detached first and attached
 * by hand if asked, then passes its root to bind. bind looks up each child in the same order as
 * the fields and, once all are found, passes them to the private constructor in that order. A
 * single missing child stops the process with a NullPointerException that names the first absent
 * id. Unlike a layout-specific root, the root is kept as a plain View and never cast.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class WayBinding implements ViewBinding {
  /**
   * Because it is never cast, bind accepts a root of any View subclass.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final ImageView maps;

  /**
   * From here down to onewayVolup, eighteen consecutive fields share the ImageButton type.
   */
  @NonNull
  public final ImageButton onewayBand;

  @NonNull
  public final ImageButton onewayLoud;

  @NonNull
  public final ImageButton onewayMode;

  @NonNull
  public final ImageButton onewayMute;

  @NonNull
  public final ImageButton onewayNext;

  @NonNull
  public final ImageButton onewayPlay;

  @NonNull
  public final ImageButton onewayPower;

  /**
   * The six presets are separate fields with no indexed access, so code that selects a preset by
   * number has to map each number to its field.
   */
  @NonNull
  public final ImageButton onewayPreset1;

  @NonNull
  public final ImageButton onewayPreset2;

  @NonNull
  public final ImageButton onewayPreset3;

  @NonNull
  public final ImageButton onewayPreset4;

  @NonNull
  public final ImageButton onewayPreset5;

  @NonNull
  public final ImageButton onewayPreset6;

  @NonNull
  public final ImageButton onewayPrev;

  @NonNull
  public final ImageButton onewaySpeech;

  @NonNull
  public final ImageButton onewayStop;

  @NonNull
  public final ImageButton onewayVoldown;

  @NonNull
  public final ImageButton onewayVolup;

  @NonNull
  public final TextView tvTitle;

  /**
   * It takes every view by position. Eighteen adjacent parameters are ImageButtons, so swapping
   * two arguments still compiles but links the fields to the wrong buttons, and the call in bind
   * must follow exactly this order.
   */
  private WayBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linearLayout17, @NonNull ImageView maps,
      @NonNull ImageButton onewayBand, @NonNull ImageButton onewayLoud,
      @NonNull ImageButton onewayMode, @NonNull ImageButton onewayMute,
      @NonNull ImageButton onewayNext, @NonNull ImageButton onewayPlay,
      @NonNull ImageButton onewayPower, @NonNull ImageButton onewayPreset1,
      @NonNull ImageButton onewayPreset2, @NonNull ImageButton onewayPreset3,
      @NonNull ImageButton onewayPreset4, @NonNull ImageButton onewayPreset5,
      @NonNull ImageButton onewayPreset6, @NonNull ImageButton onewayPrev,
      @NonNull ImageButton onewaySpeech, @NonNull ImageButton onewayStop,
      @NonNull ImageButton onewayVoldown, @NonNull ImageButton onewayVolup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearLayout17 = linearLayout17;
    this.maps = maps;
    this.onewayBand = onewayBand;
    this.onewayLoud = onewayLoud;
    this.onewayMode = onewayMode;
    this.onewayMute = onewayMute;
    this.onewayNext = onewayNext;
    this.onewayPlay = onewayPlay;
    this.onewayPower = onewayPower;
    this.onewayPreset1 = onewayPreset1;
    this.onewayPreset2 = onewayPreset2;
    this.onewayPreset3 = onewayPreset3;
    this.onewayPreset4 = onewayPreset4;
    this.onewayPreset5 = onewayPreset5;
    this.onewayPreset6 = onewayPreset6;
    this.onewayPrev = onewayPrev;
    this.onewaySpeech = onewaySpeech;
    this.onewayStop = onewayStop;
    this.onewayVoldown = onewayVoldown;
    this.onewayVolup = onewayVolup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // It returns the root given to bind, whatever its concrete type, because the field is typed as
    // View.
    return rootView;
  }

  @NonNull
  public static WayBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to derive layout params, and attachment is left to the step below.
    View root = inflater.inflate(R.layout.way, parent, false);
    if (attachToParent) {
      // It calls addView directly on parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labelled block to the exception code after it. id has
    // been set just before each lookup, so it names the view that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported, with icon checked first and tvTitle last.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.maps;
      ImageView maps = ViewBindings.findChildViewById(rootView, id);
      if (maps == null) {
        break missingId;
      }

      id = R.id.oneway_band;
      ImageButton onewayBand = ViewBindings.findChildViewById(rootView, id);
      if (onewayBand == null) {
        break missingId;
      }

      id = R.id.oneway_loud;
      ImageButton onewayLoud = ViewBindings.findChildViewById(rootView, id);
      if (onewayLoud == null) {
        break missingId;
      }

      id = R.id.oneway_mode;
      ImageButton onewayMode = ViewBindings.findChildViewById(rootView, id);
      if (onewayMode == null) {
        break missingId;
      }

      id = R.id.oneway_mute;
      ImageButton onewayMute = ViewBindings.findChildViewById(rootView, id);
      if (onewayMute == null) {
        break missingId;
      }

      id = R.id.oneway_next;
      ImageButton onewayNext = ViewBindings.findChildViewById(rootView, id);
      if (onewayNext == null) {
        break missingId;
      }

      id = R.id.oneway_play;
      ImageButton onewayPlay = ViewBindings.findChildViewById(rootView, id);
      if (onewayPlay == null) {
        break missingId;
      }

      id = R.id.oneway_power;
      ImageButton onewayPower = ViewBindings.findChildViewById(rootView, id);
      if (onewayPower == null) {
        break missingId;
      }

      // Each preset id is looked up on its own. A layout defining fewer than six fails at the
      // first absent one, so a layout lacking both preset5 and preset6 reports oneway_preset5.
      id = R.id.oneway_preset1;
      ImageButton onewayPreset1 = ViewBindings.findChildViewById(rootView, id);
      if (onewayPreset1 == null) {
        break missingId;
      }

      id = R.id.oneway_preset2;
      ImageButton onewayPreset2 = ViewBindings.findChildViewById(rootView, id);
      if (onewayPreset2 == null) {
        break missingId;
      }

      id = R.id.oneway_preset3;
      ImageButton onewayPreset3 = ViewBindings.findChildViewById(rootView, id);
      if (onewayPreset3 == null) {
        break missingId;
      }

      id = R.id.oneway_preset4;
      ImageButton onewayPreset4 = ViewBindings.findChildViewById(rootView, id);
      if (onewayPreset4 == null) {
        break missingId;
      }

      id = R.id.oneway_preset5;
      ImageButton onewayPreset5 = ViewBindings.findChildViewById(rootView, id);
      if (onewayPreset5 == null) {
        break missingId;
      }

      id = R.id.oneway_preset6;
      ImageButton onewayPreset6 = ViewBindings.findChildViewById(rootView, id);
      if (onewayPreset6 == null) {
        break missingId;
      }

      id = R.id.oneway_prev;
      ImageButton onewayPrev = ViewBindings.findChildViewById(rootView, id);
      if (onewayPrev == null) {
        break missingId;
      }

      id = R.id.oneway_speech;
      ImageButton onewaySpeech = ViewBindings.findChildViewById(rootView, id);
      if (onewaySpeech == null) {
        break missingId;
      }

      id = R.id.oneway_stop;
      ImageButton onewayStop = ViewBindings.findChildViewById(rootView, id);
      if (onewayStop == null) {
        break missingId;
      }

      id = R.id.oneway_voldown;
      ImageButton onewayVoldown = ViewBindings.findChildViewById(rootView, id);
      if (onewayVoldown == null) {
        break missingId;
      }

      id = R.id.oneway_volup;
      ImageButton onewayVolup = ViewBindings.findChildViewById(rootView, id);
      if (onewayVolup == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so it is named only when every earlier view was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // It is reached only when all 22 lookups returned non-null views. The argument order mirrors
      // the constructor's parameters, and the root is passed on uncast.
      return new WayBinding(rootView, icon, linearLayout17, maps, onewayBand, onewayLoud,
          onewayMode, onewayMute, onewayNext, onewayPlay, onewayPower, onewayPreset1, onewayPreset2,
          onewayPreset3, onewayPreset4, onewayPreset5, onewayPreset6, onewayPrev, onewaySpeech,
          onewayStop, onewayVoldown, onewayVolup, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing volume-down button
    // produces a message ending in :id/oneway_voldown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
