/*
 * Binds the views of the activity_rgb layout to typed fields so callers can reach them without
 * doing their own lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a root view they already hold. bind looks up each
 * required child by ID in a fixed order and throws NullPointerException naming the first ID it
 * cannot find, so a returned binding has every field set.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.views.ColorPickerView;

public final class ActivityRgbBinding implements ViewBinding {
  /**
   * Same object as layout_2, because bind passes the one cast root for both; getRoot returns this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button auto;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBlue;

  @NonNull
  public final Button btnCyan;

  @NonNull
  public final Button btnGreen;

  @NonNull
  public final Button btnOrange;

  @NonNull
  public final Button btnPurple;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final Button btnWhite;

  /**
   * The assignment in bind casts whatever view carries R.id.colorPickerView to ColorPickerView, so
   * a different view class under that ID fails with ClassCastException rather than a null check.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ImageView imgPicker;

  @NonNull
  public final LinearLayout layout_2;

  private ActivityRgbBinding(@NonNull LinearLayout rootView, @NonNull Button auto,
      @NonNull ImageView back, @NonNull Button btnBlue, @NonNull Button btnCyan,
      @NonNull Button btnGreen, @NonNull Button btnOrange, @NonNull Button btnPurple,
      @NonNull Button btnRed, @NonNull Button btnWhite, @NonNull ColorPickerView colorPickerView,
      @NonNull ImageView imgPicker, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.auto = auto;
    this.back = back;
    this.btnBlue = btnBlue;
    this.btnCyan = btnCyan;
    this.btnGreen = btnGreen;
    this.btnOrange = btnOrange;
    this.btnPurple = btnPurple;
    this.btnRed = btnRed;
    this.btnWhite = btnWhite;
    this.colorPickerView = colorPickerView;
    this.imgPicker = imgPicker;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRgbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so bind receives the layout's own root
    // rather than the parent; parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // missing view. For example, if auto, back and btnBlue are found but btnCyan is not, the break
    // happens with id equal to R.id.btnCyan and no binding is built.
    missingId: {
      id = R.id.auto;
      Button auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBlue;
      Button btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btnCyan;
      Button btnCyan = ViewBindings.findChildViewById(rootView, id);
      if (btnCyan == null) {
        break missingId;
      }

      id = R.id.btnGreen;
      Button btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btnOrange;
      Button btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.btnPurple;
      Button btnPurple = ViewBindings.findChildViewById(rootView, id);
      if (btnPurple == null) {
        break missingId;
      }

      id = R.id.btnRed;
      Button btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btnWhite;
      Button btnWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.img_picker;
      ImageView imgPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgPicker == null) {
        break missingId;
      }

      // The root itself serves as layout_2; the cast throws ClassCastException if the view passed
      // to bind is not a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      return new ActivityRgbBinding((LinearLayout) rootView, auto, back, btnBlue, btnCyan, btnGreen,
          btnOrange, btnPurple, btnRed, btnWhite, colorPickerView, imgPicker, layout2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message says which view the layout lacks, and only the first
    // missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
