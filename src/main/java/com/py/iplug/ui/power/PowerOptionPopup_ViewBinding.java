/*
 * Binds PowerOptionPopup's power and cancel buttons: the power button is stored in
 * popupButtonPower and also gets a click listener, while the cancel button only gets a listener.
 * The single-argument constructor reads views from target's window, so the popup's content must be
 * in place before binding.
 */
package com.py.iplug.ui.power;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class PowerOptionPopup_ViewBinding implements Unbinder {
  private PowerOptionPopup target;

  private View view2131230912;

  private View view2131230911;

  @UiThread
  public PowerOptionPopup_ViewBinding(PowerOptionPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerOptionPopup_ViewBinding(final PowerOptionPopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is a Button and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.popup_button_power, "field 'popupButtonPower' and method 'onPopupButtonPowerClicked'");
    target.popupButtonPower = Utils.castView(view, R.id.popup_button_power, "field 'popupButtonPower'", Button.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopupButtonPowerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_cancel, "method 'onPopupButtonCancelClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopupButtonCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerOptionPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // popupButtonPower is the only target field to clear; the cancel view is held solely in
    // view2131230911.
    target.popupButtonPower = null;

    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
  }
}
