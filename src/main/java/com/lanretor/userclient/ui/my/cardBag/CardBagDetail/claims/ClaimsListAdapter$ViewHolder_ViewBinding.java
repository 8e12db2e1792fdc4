/*
 * Binds the six views of a claims list row into the fields of ClaimsListAdapter.ViewHolder, and
 * later clears them. The constructor runs when the holder binds itself: it looks each view up by
 * id in the row and casts it to the expected class. unbind then nulls the holder fields and may
 * run only once.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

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

public class ClaimsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClaimsListAdapter.ViewHolder target;

  @UiThread
  public ClaimsListAdapter$ViewHolder_ViewBinding(ClaimsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given class, so
    // the layout and the holder fields must stay in step.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImage = null;
    target.shopName = null;
    target.cardTime = null;
    target.leftLayout = null;
    target.cardType = null;
    target.allLayout = null;
  }
}
