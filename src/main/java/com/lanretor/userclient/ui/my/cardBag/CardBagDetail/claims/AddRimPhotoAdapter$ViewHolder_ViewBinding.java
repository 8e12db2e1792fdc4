/*
 * Fills the four fields of an AddRimPhotoAdapter row holder from views found by id in the row, and
 * clears them on unbind.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class AddRimPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddRimPhotoAdapter.ViewHolder target;

  @UiThread
  public AddRimPhotoAdapter$ViewHolder_ViewBinding(AddRimPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, so item_photo must
    // contain all four views.
    target.imager = Utils.findRequiredViewAsType(source, R.id.imager, "field 'imager'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.deleteLayout, "field 'deleteLayout'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRimPhotoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imager = null;
    target.layout = null;
    target.deleteLayout = null;
    target.delete = null;
  }
}
