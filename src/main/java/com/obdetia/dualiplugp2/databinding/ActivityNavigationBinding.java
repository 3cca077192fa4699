/*
 * Wraps the activity_navigation layout in a binding with four required views: two image views and
 * two relative layouts. inflate builds the tree and calls bind, which finds each view under the
 * root in order and throws on the first one absent. Callers get either a fully populated binding
 * or an exception, never a partial one.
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

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbGoogle;

  @NonNull
  public final ImageView cbWaze;

  @NonNull
  public final RelativeLayout relatGoogle;

  @NonNull
  public final RelativeLayout relatWaze;

  private ActivityNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbGoogle,
      @NonNull ImageView cbWaze, @NonNull RelativeLayout relatGoogle,
      @NonNull RelativeLayout relatWaze) {
    this.rootView = rootView;
    this.cbGoogle = cbGoogle;
    this.cbWaze = cbWaze;
    this.relatGoogle = relatGoogle;
    this.relatWaze = relatWaze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Letting the inflater attach would return the parent rather than the layout root. Inflating
    // detached and then adding keeps bind working on the root in both cases; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before looking it up, so the check that breaks determines which view
    // the exception names.
    missingId: {
      id = R.id.cb_google;
      ImageView cbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cbGoogle == null) {
        break missingId;
      }

      id = R.id.cb_waze;
      ImageView cbWaze = ViewBindings.findChildViewById(rootView, id);
      if (cbWaze == null) {
        break missingId;
      }

      id = R.id.relat_google;
      RelativeLayout relatGoogle = ViewBindings.findChildViewById(rootView, id);
      if (relatGoogle == null) {
        break missingId;
      }

      id = R.id.relat_waze;
      RelativeLayout relatWaze = ViewBindings.findChildViewById(rootView, id);
      if (relatWaze == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout,
      // even after all four views were found.
      return new ActivityNavigationBinding((LinearLayout) rootView, cbGoogle, cbWaze, relatGoogle,
          relatWaze);
    }
    // Converts the failing ID to its full resource name; a missing relat_waze, for instance,
    // yields a message ending in id/relat_waze.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
