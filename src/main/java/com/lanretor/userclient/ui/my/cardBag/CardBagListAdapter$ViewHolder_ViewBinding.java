/*
 * Assigns each list row's image, text and layout views from the row's root view to the fields of
 * one CardBagListAdapter.ViewHolder, and clears them on unbind. Each lookup throws if the row
 * layout lacks that id or the view is of another type. One binding object serves one holder, and
 * unbind may run only once for it.
 */
package com.lanretor.userclient.ui.my.cardBag;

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

public class CardBagListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardBagListAdapter.ViewHolder target;

  @UiThread
  public CardBagListAdapter$ViewHolder_ViewBinding(CardBagListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Views are searched under the row's root view, so every id here must exist in the row layout
    // inflated by the adapter.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.ShopName = Utils.findRequiredViewAsType(source, R.id.ShopName, "field 'ShopName'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.cardMoney = Utils.findRequiredViewAsType(source, R.id.cardMoney, "field 'cardMoney'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    target.failureImage = Utils.findRequiredViewAsType(source, R.id.failureImage, "field 'failureImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagListAdapter.ViewHolder target = this.target;
    // A second unbind fails because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.cardImage = null;
    target.cardType = null;
    target.ShopName = null;
    target.imageLayout = null;
    target.allLayout = null;
    target.cardName = null;
    target.cardTime = null;
    target.cardMoney = null;
    target.leftLayout = null;
    target.failureImage = null;
  }
}
