/*
 * Finds the name text, the check image and two RelativeLayouts of a choose-grid cell by resource
 * id and stores them into ChoseGriderAdapter.ViewHolder. unbind nulls all four fields and drops
 * the holder.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ChoseGriderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseGriderAdapter.ViewHolder target;

  @UiThread
  public ChoseGriderAdapter$ViewHolder_ViewBinding(ChoseGriderAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, stops binding with an exception that quotes the
    // field description.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.choseImage = Utils.findRequiredViewAsType(source, R.id.choseImage, "field 'choseImage'", ImageView.class);
    target.alllayout = Utils.findRequiredViewAsType(source, R.id.alllayout, "field 'alllayout'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseGriderAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and later ones throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.choseImage = null;
    target.alllayout = null;
    target.layout = null;
  }
}
