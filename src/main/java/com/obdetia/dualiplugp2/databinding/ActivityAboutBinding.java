/*
 * Gives typed access to four child views of the activity_about layout and to its LinearLayout
 * root. Both inflate overloads end in bind, which looks up each child by id and throws before
 * construction if one is absent, so a built instance never holds a null view.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.ArialTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArialTextView appversion;

  @NonNull
  public final ArialTextView firmversion;

  @NonNull
  public final LinearLayout lsitLayout;

  @NonNull
  public final ArialTextView modelNo;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ArialTextView appversion,
      @NonNull ArialTextView firmversion, @NonNull LinearLayout lsitLayout,
      @NonNull ArialTextView modelNo) {
    this.rootView = rootView;
    this.appversion = appversion;
    this.firmversion = firmversion;
    this.lsitLayout = lsitLayout;
    this.modelNo = modelNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the view is inflated detached, gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params and inflate returns the new
    // view rather than the parent; attaching is done by the separate addView call.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view; for example, a layout without firmversion exits with id equal to
    // R.id.firmversion.
    missingId: {
      id = R.id.appversion;
      ArialTextView appversion = (ArialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.firmversion;
      ArialTextView firmversion = (ArialTextView) ViewBindings.findChildViewById(rootView, id);
      if (firmversion == null) {
        break missingId;
      }

      id = R.id.lsit_layout;
      LinearLayout lsitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lsitLayout == null) {
        break missingId;
      }

      id = R.id.modelNo;
      ArialTextView modelNo = (ArialTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, appversion, firmversion,
          lsitLayout, modelNo);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
