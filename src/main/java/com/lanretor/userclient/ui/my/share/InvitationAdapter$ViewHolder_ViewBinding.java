/*
 * Fills the six annotated fields of an InvitationAdapter row holder from that row's view and
 * clears them again on unbind. Each lookup throws an exception naming the field if the id is
 * missing from the row layout or has the wrong view type. No click listeners are attached, so
 * unbind has only fields to clear.
 */
package com.lanretor.userclient.ui.my.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class InvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.ViewHolder target;

  @UiThread
  public InvitationAdapter$ViewHolder_ViewBinding(InvitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.numImage = Utils.findRequiredViewAsType(source, R.id.numImage, "field 'numImage'", ImageView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.num = null;
    target.numImage = null;
    target.numLayout = null;
    target.image = null;
    target.phone = null;
    target.money = null;
  }
}
