/*
 * Fills the four view fields of a CardPayListAdapter row holder from the row's view, and clears
 * them again on unbind. No click listeners are wired here; the adapter attaches its own in
 * onBindViewHolder.
 */
package com.lanretor.userclient.ui.home.rich;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CardPayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardPayListAdapter.ViewHolder target;

  @UiThread
  public CardPayListAdapter$ViewHolder_ViewBinding(CardPayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type there.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.radioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'radioCheck'", ImageView.class);
    target.reEditCheck = Utils.findRequiredViewAsType(source, R.id.re_edit_check, "field 'reEditCheck'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPayListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.radioCheck = null;
    target.reEditCheck = null;
    target.title = null;
  }
}
