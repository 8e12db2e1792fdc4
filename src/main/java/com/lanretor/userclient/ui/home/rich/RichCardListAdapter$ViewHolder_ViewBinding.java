/*
 * Connects a RichCardListAdapter.ViewHolder to its row views. The constructor finds each required
 * view by id in the source view and assigns it to the holder. unbind nulls those fields and
 * forgets the holder, so calling it a second time throws IllegalStateException.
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

public class RichCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RichCardListAdapter.ViewHolder target;

  @UiThread
  public RichCardListAdapter$ViewHolder_ViewBinding(RichCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is missing or the view has a different
    // class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.radioCheck = Utils.findRequiredViewAsType(source, R.id.radio_check, "field 'radioCheck'", ImageView.class);
    target.reEditCheck = Utils.findRequiredViewAsType(source, R.id.re_edit_check, "field 'reEditCheck'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichCardListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.radioCheck = null;
    target.reEditCheck = null;
    target.title = null;
  }
}
