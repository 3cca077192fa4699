/*
 * Stores the play, previous and next image views in AUXIN2Activity's fields and sets them back to
 * null on unbind. It uses the same ids as the AUXIN binding, so both screens' layouts must declare
 * iv_play, iv_prev and iv_next. This binding attaches no click listeners, and a second unbind
 * throws.
 */
package com.py.iplug.ui.menu.auxin2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class AUXIN2Activity_ViewBinding implements Unbinder {
  private AUXIN2Activity target;

  @UiThread
  public AUXIN2Activity_ViewBinding(AUXIN2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AUXIN2Activity_ViewBinding(AUXIN2Activity target, View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AUXIN2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ivPrev = null;
    target.ivNext = null;
  }
}
