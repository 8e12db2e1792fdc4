/*
 * Wires a RichCardDetailListAdapter.ViewHolder to its row views. The constructor looks up each
 * required view by id inside the source view and stores it in the matching holder field. unbind
 * later nulls those fields and drops the holder reference, so each binding can be unbound only
 * once.
 */
package com.lanretor.userclient.ui.home.rich;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class RichCardDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RichCardDetailListAdapter.ViewHolder target;

  @UiThread
  public RichCardDetailListAdapter$ViewHolder_ViewBinding(RichCardDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested class, and the
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnJian = Utils.findRequiredViewAsType(source, R.id.btn_jian, "field 'btnJian'", TextView.class);
    target.btnNum = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btnNum'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichCardDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a second unbind call fail the null
    // check above.
    this.target = null;

    target.title = null;
    target.btnJian = null;
    target.btnNum = null;
    target.btnAdd = null;
    target.numLayout = null;
  }
}
