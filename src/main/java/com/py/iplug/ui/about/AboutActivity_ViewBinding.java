/*
 * Looks up three text views for model number, firmware version and app version and stores them in
 * AboutActivity's fields; unbind later sets them back to null. The one-argument constructor
 * searches under the window's decor view, so the activity's content must already be set when it
 * runs, and each binding can be unbound only once.
 */
package com.py.iplug.ui.about;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;
import com.py.iplug.views.ArialTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.ModelNo = Utils.findRequiredViewAsType(source, R.id.ModelNo, "field 'ModelNo'", ArialTextView.class);
    target.firmversion = Utils.findRequiredViewAsType(source, R.id.firmversion, "field 'firmversion'", ArialTextView.class);
    target.appversion = Utils.findRequiredViewAsType(source, R.id.appversion, "field 'appversion'", ArialTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Because target is cleared just below, a second unbind call stops here with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ModelNo = null;
    target.firmversion = null;
    target.appversion = null;
  }
}
