/*
 * Assigns CardBagFragment's list, image and empty-state views from the fragment's root view, and
 * clears them in unbind, which throws if called a second time.
 */
package com.lanretor.userclient.ui.my.cardBag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CardBagFragment_ViewBinding implements Unbinder {
  private CardBagFragment target;

  @UiThread
  public CardBagFragment_ViewBinding(CardBagFragment target, View source) {
    this.target = target;

    // The list is bound from the id swipe_target, not an id named listview.
    target.listview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listview'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.image = null;
    target.noInfoLayout = null;
  }
}
