/*
 * Looks up the six views of one bank card list row by id and stores them in a BankCardAdapter row
 * holder; unbind clears them. No click handlers are set here, because the adapter attaches its own
 * row click listener.
 */
package com.lanretor.userclient.ui.my.BankCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolder target;

  @UiThread
  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bankCardImage = Utils.findRequiredViewAsType(source, R.id.bankCardImage, "field 'bankCardImage'", ImageView.class);
    target.bankCardName = Utils.findRequiredViewAsType(source, R.id.bankCardName, "field 'bankCardName'", TextView.class);
    target.bankCardType = Utils.findRequiredViewAsType(source, R.id.bankCardType, "field 'bankCardType'", TextView.class);
    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.bankCardNum, "field 'bankCardNum'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", LinearLayout.class);
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null the holder's fields a second time
    // with no error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardImage = null;
    target.bankCardName = null;
    target.bankCardType = null;
    target.bankCardNum = null;
    target.allLayout = null;
    target.bigImage = null;
  }
}
