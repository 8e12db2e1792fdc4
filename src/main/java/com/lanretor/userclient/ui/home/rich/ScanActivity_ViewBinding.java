/*
 * Binds ScanActivity's container and back views from a root view and routes back-area clicks to
 * onViewClicked; unbind clears both fields and the listener, and it may run only once.
 */
package com.lanretor.userclient.ui.home.rich;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Holds the backLayout view so unbind can detach its listener.
   */
  private View view2131296322;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Searches from the decor view, so it only works after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.flZxingContainer = Utils.findRequiredViewAsType(source, R.id.fl_zxing_container, "field 'flZxingContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    view2131296322 = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not called twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second call throws here before it can touch the cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flZxingContainer = null;
    target.backLayout = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
