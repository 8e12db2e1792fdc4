/*
 * Binds the logo image, name and address views of a shop row holder to their views in the row
 * layout, and unbinds them again. The lookup runs on the UI thread when the holder is built.
 * unbind clears the holder's fields once; a second call throws because the target is already gone.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class LookShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookShopListAdapter.ViewHolder target;

  @UiThread
  public LookShopListAdapter$ViewHolder_ViewBinding(LookShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookShopListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeat unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.shopName = null;
    target.shopAddress = null;
  }
}
