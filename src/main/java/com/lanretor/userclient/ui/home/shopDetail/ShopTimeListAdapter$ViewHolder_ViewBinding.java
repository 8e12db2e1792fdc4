/*
 * Binds the single opening-time text view of a time list item onto its ViewHolder and clears it
 * again on unbind.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ShopTimeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopTimeListAdapter.ViewHolder target;

  @UiThread
  public ShopTimeListAdapter$ViewHolder_ViewBinding(ShopTimeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks a TextView with this id.
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shopTime, "field 'shopTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTimeListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTime = null;
  }
}
