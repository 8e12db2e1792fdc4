/*
 * Fills the two view fields of a suggestion-row ViewHolder from its item view and sets them back
 * to null in unbind. Each lookup throws if the id is missing or the view has the wrong type, and a
 * second unbind throws because the target has already been cleared.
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

public class SeachKeyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeachKeyListAdapter.ViewHolder target;

  @UiThread
  public SeachKeyListAdapter$ViewHolder_ViewBinding(SeachKeyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.seachName = Utils.findRequiredViewAsType(source, R.id.seachName, "field 'seachName'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachKeyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seachName = null;
    target.allLayout = null;
  }
}
