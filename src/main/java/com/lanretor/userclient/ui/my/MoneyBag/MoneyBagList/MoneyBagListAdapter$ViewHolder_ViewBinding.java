/*
 * Looks up the three TextViews of a wallet-list row by resource id and stores them into a
 * MoneyBagListAdapter.ViewHolder, then nulls them again on unbind. The constructor needs the row's
 * root view as source.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class MoneyBagListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyBagListAdapter.ViewHolder target;

  @UiThread
  public MoneyBagListAdapter$ViewHolder_ViewBinding(MoneyBagListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the given field description if the id is absent
    // from the row or its view is not a TextView.
    target.cardMoey = Utils.findRequiredViewAsType(source, R.id.cardMoey, "field 'cardMoey'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBagListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardMoey = null;
    target.cardTime = null;
    target.cardName = null;
  }
}
