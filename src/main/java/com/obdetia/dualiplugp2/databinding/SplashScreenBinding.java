/*
 * Binds the views of the splash_screen layout to typed fields, with a RelativeLayout root. inflate
 * creates the tree and calls bind. bind looks up six children in a fixed order and builds the
 * instance only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.ArialTextView;

public final class SplashScreenBinding implements ViewBinding {
  /**
   * It is stored as RelativeLayout so that getRoot returns the concrete type and callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final ImageView listIcon;

  /**
   * The generic lookup in bind casts to this type, so a view of another class under this id fails
   * with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final ArialTextView title;

  @NonNull
  public final ArialTextView title2;

  @NonNull
  public final TextView tvCopyright;

  private SplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView ivWaiting, @NonNull ImageView listIcon, @NonNull ArialTextView title,
      @NonNull ArialTextView title2, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivWaiting = ivWaiting;
    this.listIcon = listIcon;
    this.title = title;
    this.title2 = title2;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below is explicit, and a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the exception code, and id tells which view was
    // absent.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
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

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported by id
      // before a root of the wrong type could throw ClassCastException.
      return new SplashScreenBinding((RelativeLayout) rootView, bottom, ivWaiting, listIcon, title,
          title2, tvCopyright);
    }
    // The resource name has the form package:id/entry, such as one ending in :id/tv_copyright when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
