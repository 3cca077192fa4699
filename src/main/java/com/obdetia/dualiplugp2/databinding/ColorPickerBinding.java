/*
 * Binds the color_picker layout, exposing the colour range image and the root RelativeLayout.
 * inflate builds the tree and passes it to bind, which needs just one child lookup because the
 * second field is the root itself. The resulting object holds final references for as long as it
 * is kept.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgColorRang;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ColorPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgColorRang,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.imgColorRang = imgColorRang;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done below only when requested, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out with its id.
    int id;
    // Only img_color_rang is searched for, so it is the only id the exception can ever name.
    missingId: {
      id = R.id.img_color_rang;
      ImageView imgColorRang = ViewBindings.findChildViewById(rootView, id);
      if (imgColorRang == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup; a root that is not a RelativeLayout
      // throws a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ColorPickerBinding((RelativeLayout) rootView, imgColorRang, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
