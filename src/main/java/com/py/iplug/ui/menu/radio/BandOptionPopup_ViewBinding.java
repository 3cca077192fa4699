/*
 * Connects the popup's six option buttons and its cancel button to the target. Each view is found,
 * checked, and stored in the target's button field where one exists, then given a click listener
 * that forwards to the target's single onViewClicked handler. That handler must tell the buttons
 * apart by the view it receives. The binder keeps its own reference to every view that got a
 * listener, so unbind can later detach the listeners and clear the target's fields; unbind works
 * only once per binding.
 */
package com.py.iplug.ui.menu.radio;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdetia.dualiplugp1.R;

public class BandOptionPopup_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null afterwards marks the binding as cleared and makes any
   * further unbind call throw.
   */
  private BandOptionPopup target;

  /**
   * The views that got listeners are kept here, apart from the target's fields, because
   * cancelViewRef has no matching field and unbind must still reach it.
   */
  private View option2ViewRef;
  private View option4ViewRef;
  private View option6ViewRef;
  private View option1ViewRef;
  private View option3ViewRef;
  private View option5ViewRef;
  private View cancelViewRef;

  @UiThread
  public BandOptionPopup_ViewBinding(BandOptionPopup target) {
    // Uses the window's decor view as the search root, so the layout holding the popup ids must
    // already be set on that window; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandOptionPopup_ViewBinding(final BandOptionPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent, and castView throws if the view is not a Button. A mismatched layout therefore fails
    // here at bind time rather than with a null later.
    view = Utils.findRequiredView(source, R.id.popup_button_option2, "field 'option2btn' and method 'onViewClicked'");
    target.option2btn = Utils.castView(view, R.id.popup_button_option2, "field 'option2btn'", Button.class);
    option2ViewRef = view;
    // Every listener captures the final target parameter, so each view keeps a reference to the
    // target until unbind clears the listener. The debouncing wrapper drops rapid repeat clicks
    // before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_option4, "field 'option4btn' and method 'onViewClicked'");
    target.option4btn = Utils.castView(view, R.id.popup_button_option4, "field 'option4btn'", Button.class);
    option4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_option6, "field 'option6btn' and method 'onViewClicked'");
    target.option6btn = Utils.castView(view, R.id.popup_button_option6, "field 'option6btn'", Button.class);
    option6ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_option1, "field 'option1btn' and method 'onViewClicked'");
    target.option1btn = Utils.castView(view, R.id.popup_button_option1, "field 'option1btn'", Button.class);
    option1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_option3, "field 'option3btn' and method 'onViewClicked'");
    target.option3btn = Utils.castView(view, R.id.popup_button_option3, "field 'option3btn'", Button.class);
    option3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_button_option5, "field 'option5btn' and method 'onViewClicked'");
    target.option5btn = Utils.castView(view, R.id.popup_button_option5, "field 'option5btn'", Button.class);
    option5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cancel button is looked up only for its click handler; the target gets no field for it,
    // so castView is skipped.
    view = Utils.findRequiredView(source, R.id.popup_button_cancel, "method 'onViewClicked'");
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before anything else, so a second unbind throws here instead
    // of dereferencing views already set to null below.
    BandOptionPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option2btn = null;
    target.option4btn = null;
    target.option6btn = null;
    target.option1btn = null;
    target.option3btn = null;
    target.option5btn = null;

    // Removing each listener breaks the view-to-target reference the anonymous class holds, and
    // nulling the ref lets the binder release the view.
    option2ViewRef.setOnClickListener(null);
    option2ViewRef = null;
    option4ViewRef.setOnClickListener(null);
    option4ViewRef = null;
    option6ViewRef.setOnClickListener(null);
    option6ViewRef = null;
    option1ViewRef.setOnClickListener(null);
    option1ViewRef = null;
    option3ViewRef.setOnClickListener(null);
    option3ViewRef = null;
    option5ViewRef.setOnClickListener(null);
    option5ViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
  }
}
