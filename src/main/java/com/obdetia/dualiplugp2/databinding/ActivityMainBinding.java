/*
 * Binds the activity_main layout to final, typed fields. inflate builds the tree and hands its
 * root to bind, which finds all six required children by ID in a fixed order before creating the
 * instance. A missing child aborts the whole bind with an exception, so a returned binding never
 * holds a null field.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.ArialTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView inforButton;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ArialTextView title;

  @NonNull
  public final ArialTextView title2;

  /**
   * Private, reached only from bind once every view is non-null; each field is assigned once and
   * never replaced.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull RelativeLayout header, @NonNull ImageView inforButton, @NonNull LinearLayout line,
      @NonNull ArialTextView title, @NonNull ArialTextView title2) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.header = header;
    this.inforButton = inforButton;
    this.line = line;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout, not the
    // parent. Attaching by hand afterwards means a null parent with attachToParent true fails
    // inside addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, and the first missing ID wins. For example, if gridView and
      // header exist but infor_button does not, the checks stop here with id holding
      // R.id.infor_button, and line and the two titles are never looked up.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infor_button;
      ImageView inforButton = ViewBindings.findChildViewById(rootView, id);
      if (inforButton == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      ArialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      ArialTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, gridView, header, inforButton, line,
          title, title2);
    }
    // Builds the message from the resource name rather than the raw integer, giving a name of the
    // form package:id/infor_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
