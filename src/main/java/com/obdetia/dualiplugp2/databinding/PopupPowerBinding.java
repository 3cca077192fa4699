/*
 * Gives typed access to the views of the popup_power layout so callers do not repeat id lookups.
 * The inflate methods create the view tree and hand it to bind. Callers that already hold an
 * inflated root can call bind directly. bind resolves every child by id and either builds the
 * instance with all references or throws, naming the first id it could not find.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class PopupPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final LinearLayout blank2;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final Button popupButtonCancel;

  @NonNull
  public final Button popupButtonPower;

  @NonNull
  public final LinearLayout popupLayout;

  private PopupPowerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blank,
      @NonNull LinearLayout blank2, @NonNull LinearLayout layout2, @NonNull Button popupButtonCancel,
      @NonNull Button popupButtonPower, @NonNull LinearLayout popupLayout) {
    this.rootView = rootView;
    this.blank = blank;
    this.blank2 = blank2;
    this.layout_2 = layout2;
    this.popupButtonCancel = popupButtonCancel;
    this.popupButtonPower = popupButtonPower;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated, and attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block while id still holds the id that was not
    // found. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.blank;
      LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.blank2;
      LinearLayout blank2 = ViewBindings.findChildViewById(rootView, id);
      if (blank2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here, before the button lookups, and no id is reported.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.popup_button_cancel;
      Button popupButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonCancel == null) {
        break missingId;
      }

      id = R.id.popup_button_power;
      Button popupButtonPower = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonPower == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      return new PopupPowerBinding((LinearLayout) rootView, blank, blank2, layout2,
          popupButtonCancel, popupButtonPower, popupLayout);
    }
    // getResourceName gives the full package:type/entry form, so an absent blank2 yields a message
    // ending in :id/blank2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
