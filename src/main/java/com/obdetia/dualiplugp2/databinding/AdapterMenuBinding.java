/*
 * Binds the adapter_menu layout, holding its inner LinearLayout and menu ImageButton behind typed
 * fields. The inflate methods create the view tree, optionally attach it, and delegate to bind,
 * which finds both children or throws naming the absent one. The same bind can be used on a view
 * that was inflated elsewhere.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton menu;

  private AdapterMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ImageButton menu) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout parameters; attachment is done below, and
    // attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // linearLayout is searched first, then menu; the first one not found stops the search and
    // leaves its id for the message.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      return new AdapterMenuBinding((LinearLayout) rootView, linearLayout, menu);
    }
    // Only reached by a break, turning the stored id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
