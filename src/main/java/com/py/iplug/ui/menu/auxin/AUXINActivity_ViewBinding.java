/*
 * Stores the play, previous and next image views in AUXINActivity's fields and sets them back to
 * null on unbind. This binding attaches no click listeners. A missing id in the layout makes
 * construction throw, and the description string names the field in that exception.
 */
package com.py.iplug.ui.menu.auxin;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class AUXINActivity_ViewBinding implements Unbinder {
  private AUXINActivity target;

  @UiThread
  public AUXINActivity_ViewBinding(AUXINActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AUXINActivity_ViewBinding(AUXINActivity target, View source) {
    this.target = target;

    // All three views must be ImageView instances; a view of another type with the same id also
    // makes this lookup throw.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AUXINActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the null check above.
    this.target = null;

    target.ivPlay = null;
    target.ivPrev = null;
    target.ivNext = null;
  }
}
