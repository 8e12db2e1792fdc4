/*
 * Fills ShopCardListAdapter.ViewHolder's eight view fields through required lookups under the item
 * view, and unbind sets them back to null. A missing id or a mismatched view type fails in the
 * constructor. Calling unbind twice throws IllegalStateException, because target is cleared on the
 * first call.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ShopCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCardListAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in ViewHolder's constructor, with the inflated row as source,
   * so every lookup searches only that row.
   */
  @UiThread
  public ShopCardListAdapter$ViewHolder_ViewBinding(ShopCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'", TextView.class);
    target.purchase = Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.discout = Utils.findRequiredViewAsType(source, R.id.discout, "field 'discout'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCardListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.cardType = null;
    target.cardTitle = null;
    target.purchase = null;
    target.money = null;
    target.discout = null;
    target.allLayout = null;
    target.cardLayout = null;
  }
}
