/*
 * Binds the Waze and Google ImageViews of NavigationActivity and routes clicks on the two
 * surrounding rows to one shared handler, onViewClicked, which receives the clicked view. unbind
 * nulls both image fields and detaches both listeners, so the views no longer hold the activity
 * afterwards.
 */
package com.py.iplug.ui.navigation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  /**
   * view2131230880 and view2131230906 keep the two clickable rows so unbind can remove their
   * listeners.
   */
  private View view2131230880;

  private View view2131230906;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    target.cbWaze = Utils.findRequiredViewAsType(source, R.id.cb_waze, "field 'cbWaze'",
        ImageView.class);
    target.cbGoogle = Utils.findRequiredViewAsType(source, R.id.cb_google, "field 'cbGoogle'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.relat_waze, "method 'onViewClicked'");
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked row, lets the single onViewClicked handler tell relat_waze from
        // relat_google by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relat_google, "method 'onViewClicked'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWaze = null;
    target.cbGoogle = null;

    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
  }
}
