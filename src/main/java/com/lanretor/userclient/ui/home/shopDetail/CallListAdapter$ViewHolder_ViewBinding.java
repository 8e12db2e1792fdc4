/*
 * Wires a CallListAdapter.ViewHolder's title TextView and allLayout RelativeLayout to the matching
 * views inside a row, and clears them on unbind. The constructor fills both fields. unbind empties
 * them and drops the target, so it may run only once per binding.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CallListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallListAdapter.ViewHolder target;

  @UiThread
  public CallListAdapter$ViewHolder_ViewBinding(CallListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallListAdapter.ViewHolder target = this.target;
    // Calling unbind again finds target null and throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.allLayout = null;
  }
}
