/*
 * Connects a TaocanListAdapter row holder to its row layout: the constructor stores the title and
 * allLayout views on the holder, and unbind clears them.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class TaocanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaocanListAdapter.ViewHolder target;

  @UiThread
  public TaocanListAdapter$ViewHolder_ViewBinding(TaocanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field text in its message, when the row has no
    // view with this id or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaocanListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.allLayout = null;
  }
}
