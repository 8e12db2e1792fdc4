/*
 * Fills a shop-row holder's eight view fields from its item view and clears them again on unbind.
 * Each lookup throws if the id is missing from source or the view has another type, so the row
 * layout has to contain all eight ids with matching widget types. No listeners are installed here;
 * the adapter wires row clicks on each bind.
 */
package com.lanretor.userclient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.FlowLayout;

public class ShopItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which holder to clear.
   */
  private ShopItemListAdapter.ViewHolder target;

  @UiThread
  public ShopItemListAdapter$ViewHolder_ViewBinding(ShopItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.sold = Utils.findRequiredViewAsType(source, R.id.sold, "field 'sold'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopItemListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the row's views from the holder.
    target.shopImage = null;
    target.shopName = null;
    target.distance = null;
    target.score = null;
    target.sold = null;
    target.topLayout = null;
    target.allLayout = null;
    target.flowlayout = null;
  }
}
