/*
 * Connects WeclomeActivity's image1, tiaoguo and image fields to views in a layout tree and sends
 * clicks on image1 and tiaoguo to onViewClicked with the clicked view, whose id the activity
 * switches on. unbind clears the fields and both listeners and throws if it is called twice.
 */
package com.lanretor.userclient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class WeclomeActivity_ViewBinding implements Unbinder {
  private WeclomeActivity target;

  /**
   * view2131296614 and view2131296959 keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view2131296614;

  private View view2131296959;

  @UiThread
  public WeclomeActivity_ViewBinding(WeclomeActivity target) {
    // Without an explicit root, the lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeclomeActivity_ViewBinding(final WeclomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo' and method 'onViewClicked'");
    target.tiaoguo = Utils.castView(view, R.id.tiaoguo, "field 'tiaoguo'", TextView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeclomeActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.tiaoguo = null;
    target.image = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
  }
}
