/*
 * Binds the activity_equalizer_popup layout: a blank area, a cancel button, seven option buttons
 * and two LinearLayout containers, with layout_2 being the root itself. The root stays a plain
 * View, so no cast limits the layout's root type. Both inflate overloads feed bind, which checks
 * every required child in a fixed order and throws on the first missing one, so a built instance
 * has no null fields.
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

public final class ActivityEqualizerPopupBinding implements ViewBinding {
  /**
   * Kept as View; it is the same object later stored in layout_2.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final View layout_2;

  @NonNull
  public final Button popupButtonCancel;

  @NonNull
  public final Button popupButtonOption1;

  @NonNull
  public final Button popupButtonOption2;

  @NonNull
  public final Button popupButtonOption3;

  @NonNull
  public final Button popupButtonOption4;

  @NonNull
  public final Button popupButtonOption5;

  @NonNull
  public final Button popupButtonOption6;

  /**
   * Required like the other six options, so a layout with only six option buttons fails in bind.
   */
  @NonNull
  public final Button popupButtonOption7;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final LinearLayout popupOptionButton;

  private ActivityEqualizerPopupBinding(@NonNull View rootView, @NonNull LinearLayout blank,
      @NonNull View layout_2, @NonNull Button popupButtonCancel, @NonNull Button popupButtonOption1,
      @NonNull Button popupButtonOption2, @NonNull Button popupButtonOption3,
      @NonNull Button popupButtonOption4, @NonNull Button popupButtonOption5,
      @NonNull Button popupButtonOption6, @NonNull Button popupButtonOption7,
      @NonNull LinearLayout popupLayout, @NonNull LinearLayout popupOptionButton) {
    this.rootView = rootView;
    this.blank = blank;
    this.layout_2 = layout_2;
    this.popupButtonCancel = popupButtonCancel;
    this.popupButtonOption1 = popupButtonOption1;
    this.popupButtonOption2 = popupButtonOption2;
    this.popupButtonOption3 = popupButtonOption3;
    this.popupButtonOption4 = popupButtonOption4;
    this.popupButtonOption5 = popupButtonOption5;
    this.popupButtonOption6 = popupButtonOption6;
    this.popupButtonOption7 = popupButtonOption7;
    this.popupLayout = popupLayout;
    this.popupOptionButton = popupOptionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityEqualizerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the popup view itself; attaching is done separately by
    // addView, and only when the caller asks.
    View root = inflater.inflate(R.layout.activity_equalizer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqualizerPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming the view just searched; the successful
    // path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.blank;
      LinearLayout blank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      // The root view itself carries the layout_2 id
      View layout_2 = rootView;

      // layout_2 needs no check because it is the root, so checking continues with the cancel
      // button.
      id = R.id.popup_button_cancel;
      Button popupButtonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonCancel == null) {
        break missingId;
      }

      id = R.id.popup_button_option1;
      Button popupButtonOption1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption1 == null) {
        break missingId;
      }

      id = R.id.popup_button_option2;
      Button popupButtonOption2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption2 == null) {
        break missingId;
      }

      id = R.id.popup_button_option3;
      Button popupButtonOption3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption3 == null) {
        break missingId;
      }

      id = R.id.popup_button_option4;
      Button popupButtonOption4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption4 == null) {
        break missingId;
      }

      id = R.id.popup_button_option5;
      Button popupButtonOption5 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption5 == null) {
        break missingId;
      }

      id = R.id.popup_button_option6;
      Button popupButtonOption6 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption6 == null) {
        break missingId;
      }

      // Checked after option6, so a layout missing both option3 and option7 is reported as missing
      // option3.
      id = R.id.popup_button_option7;
      Button popupButtonOption7 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (popupButtonOption7 == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      LinearLayout popupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      // The last required lookup; popupLayout and popupOptionButton are both LinearLayouts, so the
      // cast cannot tell them apart and only the id selects each.
      id = R.id.popup_option_button;
      LinearLayout popupOptionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupOptionButton == null) {
        break missingId;
      }

      // The root goes in uncast twice, as rootView and as layout_2, so getRoot and layout_2 refer
      // to the same view.
      return new ActivityEqualizerPopupBinding(rootView, blank, layout_2, popupButtonCancel,
          popupButtonOption1, popupButtonOption2, popupButtonOption3, popupButtonOption4,
          popupButtonOption5, popupButtonOption6, popupButtonOption7, popupLayout,
          popupOptionButton);
    }
    // getResourceName converts the integer id left by the break into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
