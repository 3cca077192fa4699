/*
 * Looks up the play, previous and next ImageViews in the SiriusXMActivity's view tree and stores
 * them in its fields, then nulls those fields on unbind. The constructor needs the layout to be in
 * place already, since each lookup throws IllegalStateException if its view is missing or is not
 * an ImageView.
 */
package com.py.iplug.ui.menu.siriusxm;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class SiriusXMActivity_ViewBinding implements Unbinder {
  private SiriusXMActivity target;

  @UiThread
  public SiriusXMActivity_ViewBinding(SiriusXMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiriusXMActivity_ViewBinding(SiriusXMActivity target, View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
      target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
      target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiriusXMActivity target = this.target;
    // The first call sets target to null, so any later call fails here; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;

      target.ivPrev = null;
      target.ivNext = null;
  }
}
