/*
 * Finds the name text, the check image and the outer RelativeLayout of a choose-list row by
 * resource id and stores them into ChoseListAdapter.ViewHolder. unbind nulls the three fields and
 * drops the holder.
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

public class ChoseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseListAdapter.ViewHolder target;

  @UiThread
  public ChoseListAdapter$ViewHolder_ViewBinding(ChoseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes binding throw an exception that quotes the
    // field description.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.choseImage = Utils.findRequiredViewAsType(source, R.id.choseImage, "field 'choseImage'", ImageView.class);
    target.alllayout = Utils.findRequiredViewAsType(source, R.id.alllayout, "field 'alllayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseListAdapter.ViewHolder target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.choseImage = null;
    target.alllayout = null;
  }
}
