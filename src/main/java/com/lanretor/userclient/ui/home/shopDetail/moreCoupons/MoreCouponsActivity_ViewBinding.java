/*
 * Binds MoreCouponsActivity's annotated fields to views found by id, and sends clicks on the back
 * layout to the activity's onClick. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time. unbind clears every field and the click listener, and may run
 * only once.
 */
package com.lanretor.userclient.ui.home.shopDetail.moreCoupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class MoreCouponsActivity_ViewBinding implements Unbinder {
  private MoreCouponsActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131296794;

  @UiThread
  public MoreCouponsActivity_ViewBinding(MoreCouponsActivity target) {
    // Uses the window's decor view as the root that every id is searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCouponsActivity_ViewBinding(final MoreCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCouponsActivity target = this.target;
    // A second unbind finds target already null and throws, so repeated unbinding is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.listView = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
