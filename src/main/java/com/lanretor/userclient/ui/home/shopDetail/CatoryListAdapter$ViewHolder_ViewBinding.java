/*
 * Wires a CatoryListAdapter.ViewHolder's freeWifi TextView to the matching view in a row and
 * clears it on unbind. unbind drops the target after the first call, so a binding can be unbound
 * only once.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CatoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatoryListAdapter.ViewHolder target;

  @UiThread
  public CatoryListAdapter$ViewHolder_ViewBinding(CatoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.freeWifi = Utils.findRequiredViewAsType(source, R.id.freeWifi, "field 'freeWifi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatoryListAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeWifi = null;
  }
}
