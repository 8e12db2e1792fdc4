/*
 * Fills the five view fields of one CardExpenseListAdapter row from the row's inflated layout.
 * unbind sets them back to null and throws if called a second time. Each lookup fails at once if
 * its id is missing or has a different view type.
 */
package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CardExpenseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardExpenseListAdapter.ViewHolder target;

  @UiThread
  public CardExpenseListAdapter$ViewHolder_ViewBinding(CardExpenseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shopTime, "field 'shopTime'", TextView.class);
    target.shopUnit = Utils.findRequiredViewAsType(source, R.id.shopUnit, "field 'shopUnit'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.cardlist = Utils.findRequiredViewAsType(source, R.id.cardlist, "field 'cardlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardExpenseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.shopTime = null;
    target.shopUnit = null;
    target.carType = null;
    target.cardlist = null;
  }
}
