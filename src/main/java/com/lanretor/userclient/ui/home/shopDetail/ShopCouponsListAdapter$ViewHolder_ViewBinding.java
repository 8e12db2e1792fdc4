/*
 * Binds the twelve view fields of the coupon row holder to child views found by id in the row
 * view, and clears them again on unbind. The constructor looks each view up by id and expected
 * widget class, so a row layout that lacks an id or uses another widget type fails while the
 * holder is being built, not later when a field is used. After construction, unbind may run only
 * once.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ShopCouponsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopCouponsListAdapter.ViewHolder target;

  @UiThread
  public ShopCouponsListAdapter$ViewHolder_ViewBinding(ShopCouponsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that failure message.
    target.couponsType = Utils.findRequiredViewAsType(source, R.id.couponsType, "field 'couponsType'", TextView.class);
    target.couponsMoney = Utils.findRequiredViewAsType(source, R.id.couponsMoney, "field 'couponsMoney'", TextView.class);
    target.couponsLimit = Utils.findRequiredViewAsType(source, R.id.couponsLimit, "field 'couponsLimit'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.couponType = Utils.findRequiredViewAsType(source, R.id.couponType, "field 'couponType'", TextView.class);
    target.couponsName = Utils.findRequiredViewAsType(source, R.id.couponsName, "field 'couponsName'", TextView.class);
    target.couponsInfo = Utils.findRequiredViewAsType(source, R.id.couponsInfo, "field 'couponsInfo'", TextView.class);
    target.couponsTime = Utils.findRequiredViewAsType(source, R.id.couponsTime, "field 'couponsTime'", TextView.class);
    target.getcoupons = Utils.findRequiredViewAsType(source, R.id.getcoupons, "field 'getcoupons'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
    target.rightLayput = Utils.findRequiredViewAsType(source, R.id.rightLayput, "field 'rightLayput'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the holder's fields can still be cleared
    // below.
    ShopCouponsListAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsType = null;
    target.couponsMoney = null;
    target.couponsLimit = null;
    target.imageLayout = null;
    target.couponType = null;
    target.couponsName = null;
    target.couponsInfo = null;
    target.couponsTime = null;
    target.getcoupons = null;
    target.leftLayout = null;
    target.allLayout = null;
    target.rightLayput = null;
  }
}
