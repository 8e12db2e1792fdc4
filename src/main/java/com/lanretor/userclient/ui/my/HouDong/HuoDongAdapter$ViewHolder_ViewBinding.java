/*
 * Fills the eleven view fields of a HuoDongAdapter.ViewHolder from its item view and clears them
 * again on unbind(). Only the two-argument constructor exists, and ViewHolder's constructor passes
 * its own item view as the source through ButterKnife.bind. No click listeners are set here,
 * because item taps are wired in the adapter's onBindViewHolder.
 */
package com.lanretor.userclient.ui.my.HouDong;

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

public class HuoDongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuoDongAdapter.ViewHolder target;

  @UiThread
  public HuoDongAdapter$ViewHolder_ViewBinding(HuoDongAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so
    // item_hongdong must hold all eleven views.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.numImage = Utils.findRequiredViewAsType(source, R.id.numImage, "field 'numImage'", ImageView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.dianzanImge = Utils.findRequiredViewAsType(source, R.id.dianzanImge, "field 'dianzanImge'", ImageView.class);
    target.dianzanType = Utils.findRequiredViewAsType(source, R.id.dianzanType, "field 'dianzanType'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", LinearLayout.class);
    target.hongdongName = Utils.findRequiredViewAsType(source, R.id.hongdongName, "field 'hongdongName'", TextView.class);
    target.hongdongTime = Utils.findRequiredViewAsType(source, R.id.hongdongTime, "field 'hongdongTime'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongAdapter.ViewHolder target = this.target;
    // A second unbind() fails here rather than nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.numImage = null;
    target.allLayout = null;
    target.numLayout = null;
    target.image = null;
    target.dianzanImge = null;
    target.dianzanType = null;
    target.rightLayout = null;
    target.hongdongName = null;
    target.hongdongTime = null;
    target.line = null;
  }
}
