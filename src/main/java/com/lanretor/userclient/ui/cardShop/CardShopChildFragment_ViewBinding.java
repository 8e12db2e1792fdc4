/*
 * Binds CardShopChildFragment's list, refresh layout, image and empty-state layout from its
 * inflated view, and clears them in unbind.
 */
package com.lanretor.userclient.ui.cardShop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanretor.userclient.R;

public class CardShopChildFragment_ViewBinding implements Unbinder {
  private CardShopChildFragment target;

  @UiThread
  public CardShopChildFragment_ViewBinding(CardShopChildFragment target, View source) {
    this.target = target;

    // The list field is bound to the view whose id is swipe_target; each lookup fails with an
    // error naming the field if the id is missing or the view has another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShopChildFragment target = this.target;
    // unbind works only once; target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.image = null;
    target.noInfoLayout = null;
  }
}
