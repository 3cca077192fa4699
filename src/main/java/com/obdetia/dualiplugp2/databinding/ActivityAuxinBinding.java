/*
 * Binds the activity_auxin layout to typed fields: the LinearLayout root, a required
 * RelativeLayout and a LinearLayout that may be null. Inflation always happens detached first,
 * then bind does the lookups and throws a NullPointerException naming the id when the required
 * view is absent.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class ActivityAuxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  /**
   * May be null; unlike controlButtonLayout, bind never checks it.
   */
  @Nullable
  public final LinearLayout lsitLayout;

  private ActivityAuxinBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlButtonLayout, @Nullable LinearLayout lsitLayout) {
    this.rootView = rootView;
    this.controlButtonLayout = controlButtonLayout;
    this.lsitLayout = lsitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuxinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuxinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_button_layout;
      RelativeLayout controlButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.lsit_layout;
      // No break follows this lookup, so the change to id here never reaches the error message.
      LinearLayout lsitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      // Casting the root to LinearLayout makes a layout with a different root type fail with
      // ClassCastException.
      return new ActivityAuxinBinding((LinearLayout) rootView, controlButtonLayout, lsitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
