/*
 * Connects CouponsDetailActivity's annotated fields to views in its layout and wires the back
 * button to onViewClicked. The constructor looks up every view by id and casts it to the field's
 * type. unbind later reverses this by clearing each field and removing the click listener. One
 * binding object serves one activity instance and can be unbound only once.
 */
package com.lanretor.userclient.ui.my.coupons.couponsDetail;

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

public class CouponsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CouponsDetailActivity target;

  /**
   * Back button view, kept so unbind can remove the listener it was given.
   */
  private View view2131296794;

  @UiThread
  public CouponsDetailActivity_ViewBinding(CouponsDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsDetailActivity_ViewBinding(final CouponsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type, so the layout and the fields must stay in step.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The back view is looked up and cast in two steps because it also needs a click listener; the
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.couponsLimit = Utils.findRequiredViewAsType(source, R.id.couponsLimit, "field 'couponsLimit'", TextView.class);
    target.couponsMoney = Utils.findRequiredViewAsType(source, R.id.couponsMoney, "field 'couponsMoney'", TextView.class);
    target.xuxian = Utils.findRequiredViewAsType(source, R.id.xuxian, "field 'xuxian'", TextView.class);
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shopList, "field 'shopList'", RecyclerView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
    target.usingThreshold = Utils.findRequiredViewAsType(source, R.id.using_threshold, "field 'usingThreshold'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    CouponsDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields releases the views from the activity even if the activity object itself
    // is still referenced.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.shopImage = null;
    target.shopName = null;
    target.couponsLimit = null;
    target.couponsMoney = null;
    target.xuxian = null;
    target.shopList = null;
    target.validity = null;
    target.usingThreshold = null;
    target.userInfo = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
