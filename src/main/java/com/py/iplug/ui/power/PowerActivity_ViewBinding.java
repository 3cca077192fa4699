package com.py.iplug.ui.power;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class PowerActivity_ViewBinding implements Unbinder {
  private PowerActivity target;

  private View view2131230941;

  @UiThread
  public PowerActivity_ViewBinding(PowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerActivity_ViewBinding(final PowerActivity target, View source) {
    this.target = target;

    View view;
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    // The power button is found without a type check and kept only in view2131230941, not in an
    // activity field, since it is needed just to attach and later remove the listener.
    view = Utils.findRequiredView(source, R.id.power_button, "method 'onViewClicked'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopyright = null;

    // Detaching the listener breaks its captured reference to the activity, which the button would
    // otherwise keep holding.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
  }
}
