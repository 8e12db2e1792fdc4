/*
 * Wires a SeachListAdapter.ViewHolder's seachName TextView and allLayout RelativeLayout to the
 * matching views inside the given row view, and later clears them. The constructor fills the
 * fields. unbind empties them and drops the target, so unbind works only once per binding.
 */
package com.lanretor.userclient.ui.home.seach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class SeachListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeachListAdapter.ViewHolder target;

  @UiThread
  public SeachListAdapter$ViewHolder_ViewBinding(SeachListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout has no view with that
    // id or the view has another type.
    target.seachName = Utils.findRequiredViewAsType(source, R.id.seachName, "field 'seachName'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seachName = null;
    target.allLayout = null;
  }
}
