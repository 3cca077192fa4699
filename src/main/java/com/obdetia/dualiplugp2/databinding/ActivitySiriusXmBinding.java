/*
 * Wraps the inflated activity_sirius_xm layout so callers reach its control button area and info
 * text through typed fields instead of repeated view lookups. Callers either go through an inflate
 * overload, which builds the view tree and then delegates to bind, or pass an already inflated
 * view straight to bind. bind resolves every child once, and the constructor fixes those
 * references for the life of the object.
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
import com.py.iplug.views.ArialTextView;

public final class ActivitySiriusXmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlButtonLayout;

  @NonNull
  public final ArialTextView sxmInfo;

  private ActivitySiriusXmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlButtonLayout, @NonNull ArialTextView sxmInfo) {
    this.rootView = rootView;
    this.controlButtonLayout = controlButtonLayout;
    this.sxmInfo = sxmInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiriusXmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiriusXmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout parameters and the root
    // is added at most once, below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sirius_xm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiriusXmBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view; if both
    // children are absent, control_button_layout is reported because it is checked first.
    missingId: {
      id = R.id.control_button_layout;
      RelativeLayout controlButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLayout == null) {
        break missingId;
      }

      id = R.id.sxm_info;
      ArialTextView sxmInfo = ViewBindings.findChildViewById(rootView, id);
      if (sxmInfo == null) {
        break missingId;
      }

      return new ActivitySiriusXmBinding((LinearLayout) rootView, controlButtonLayout, sxmInfo);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
