/*
 * Binds the activity_power layout: three linear layouts, an image button and a text view, all
 * required. inflate produces the tree and passes its root to bind, which resolves each child by ID
 * in a set order and builds the binding only when all five exist. The root LinearLayout stays
 * reachable through getRoot.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class ActivityPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyText;

  @NonNull
  public final ImageButton powerButton;

  @NonNull
  public final LinearLayout powerButtonArea;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final TextView tvCopyright;

  /**
   * Private, so a binding exists only after bind found every view; all five children and the root
   * are then non-null and fixed.
   */
  private ActivityPowerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout companyText,
      @NonNull ImageButton powerButton, @NonNull LinearLayout powerButtonArea,
      @NonNull LinearLayout powerLayout, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.companyText = companyText;
    this.powerButton = powerButton;
    this.powerButtonArea = powerButtonArea;
    this.powerLayout = powerLayout;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root, then attaches by hand. The parent
    // still supplies layout params, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure, so later IDs are not even searched. If both
      // company_text and tv_copyright are missing, only company_text appears in the exception.
      id = R.id.company_text;
      LinearLayout companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.power_button;
      ImageButton powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.power_button_area;
      LinearLayout powerButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (powerButtonArea == null) {
        break missingId;
      }

      id = R.id.power_layout;
      LinearLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityPowerBinding((LinearLayout) rootView, companyText, powerButton,
          powerButtonArea, powerLayout, tvCopyright);
    }
    // Only a break reaches here, with id naming the failed lookup, for example a resource name
    // ending in id/power_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
