/*
 * Stores the grid view and the info button in MainActivity's fields and sends debounced button
 * clicks to onInforButtonClicked. The binding keeps its own reference to the button view so that
 * unbind can remove the listener after it has cleared the activity's fields. A second unbind call
 * throws.
 */
package com.py.iplug.ui.main;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from target.inforButton because that field is nulled first in unbind, while the
   * listener still has to be removed from this view.
   */
  private View inforButtonView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // The description names both the field and the handler, so a layout without this id produces
    // an exception message that points to both.
    view = Utils.findRequiredView(source, R.id.infor_button, "field 'inforButton' and method 'onInforButtonClicked'");
    target.inforButton = Utils.castView(view, R.id.infor_button, "field 'inforButton'", ImageView.class);
    inforButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInforButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.inforButton = null;

    inforButtonView.setOnClickListener(null);
    inforButtonView = null;
  }
}
