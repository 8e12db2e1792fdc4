/*
 * Binds a shop image list item's image and description views onto its ViewHolder, using ids looked
 * up under the item root, and clears them again on unbind.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ShopImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopImageListAdapter.ViewHolder target;

  @UiThread
  public ShopImageListAdapter$ViewHolder_ViewBinding(ShopImageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no view with this id or it is not an ImageView.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.introct = Utils.findRequiredViewAsType(source, R.id.introct, "field 'introct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopImageListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.introct = null;
  }
}
