/*
 * Binds the inc_buttom_view layout, exposing the navigation, play, power, setting and volume
 * controls through typed final fields. The inflate overloads create the view tree and pass its
 * root to bind, which searches eleven children in a fixed order and stops at the first one
 * missing. rootViewBottom is not searched for but taken from the root itself, so it and rootView
 * hold the same object. Once constructed, the binding resolves no further views.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class IncButtomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlButton;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View controlButtonLayout;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivPrev;

  /**
   * Declared and looked up as a Button, not an ImageView like the other iv fields, so the lookup
   * returns it as that type.
   */
  @NonNull
  public final Button ivSetting;

  @NonNull
  public final ImageView ivUp;

  /**
   * Same object as rootView, the value returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootViewBottom;

  @NonNull
  public final SeekBar volSeekBar;

  @NonNull
  public final RelativeLayout volumeControl;

  private IncButtomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlButton, @NonNull View controlButtonLayout,
      @NonNull ImageView ivDown, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPower, @NonNull ImageView ivPrev, @NonNull Button ivSetting,
      @NonNull ImageView ivUp, @NonNull RelativeLayout rootViewBottom,
      @NonNull SeekBar volSeekBar, @NonNull RelativeLayout volumeControl) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.controlButtonLayout = controlButtonLayout;
    this.ivDown = ivDown;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPower = ivPower;
    this.ivPrev = ivPrev;
    this.ivSetting = ivSetting;
    this.ivUp = ivUp;
    this.rootViewBottom = rootViewBottom;
    this.volSeekBar = volSeekBar;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncButtomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncButtomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; the conditional below attaches at most
    // once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_buttom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncButtomViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // id is set before each lookup, so a break reports exactly the view not found; for example, if
    // iv_play is missing, control_button, control_button_layout, iv_down and iv_next have already
    // been found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.control_button;
      RelativeLayout controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.control_button_layout;
      View controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      Button ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, and id is left unchanged, because the root itself is
      // this view; a non-RelativeLayout root throws a ClassCastException here.
      RelativeLayout rootViewBottom = (RelativeLayout) rootView;

      // The resource id is vol_SeekBar with its mixed case, while the field follows the usual
      // camel case.
      id = R.id.vol_SeekBar;
      SeekBar volSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volSeekBar == null) {
        break missingId;
      }

      id = R.id.volume_control;
      RelativeLayout volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once, already cast, as
      // rootViewBottom.
      return new IncButtomViewBinding((RelativeLayout) rootView, controlButton, controlButtonLayout,
          ivDown, ivNext, ivPlay, ivPower, ivPrev, ivSetting, ivUp, rootViewBottom, volSeekBar,
          volumeControl);
    }
    // Reached only by a break; the stored id becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
