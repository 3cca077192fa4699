/*
 * Binds the inc_top_view layout, exposing the left and RGB images, the line image, left and right
 * rows, the title text and the root RelativeLayout. inflate builds the tree and calls bind, which
 * searches the children in order and stops at the first one missing. The root is kept both
 * privately for getRoot and publicly as rootView, and both fields refer to the same object.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.ArialTextView;

public final class IncTopViewBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView already uses the plain
   * name; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRgb;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Set from the root itself in bind, so it is the same object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArialTextView tvTitle;

  private IncTopViewBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRgb, @NonNull ImageView line, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rootView,
      @NonNull ArialTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivLeft = ivLeft;
    this.ivRgb = ivRgb;
    this.line = line;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private root, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static IncTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; attaching is done below, and attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.inc_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncTopViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Order is iv_left, iv_rgb, line, ll_left, ll_right, tv_title; the first absent one ends the
    // search and is the one reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_rgb;
      ImageView ivRgb = ViewBindings.findChildViewById(rootView, id);
      if (ivRgb == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id is recorded at this step; if the root
      // is not a RelativeLayout, a ClassCastException is thrown before tv_title is checked.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      ArialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and rootViewLayout are the same view cast twice, filling both rootView_
      // and rootView.
      return new IncTopViewBinding((RelativeLayout) rootView, ivLeft, ivRgb, line, llLeft, llRight,
          rootViewLayout, tvTitle);
    }
    // Only reached after a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
