/*
 * Binds the title, check image and whole-row layout of a coupon row holder to their views in the
 * row layout, and unbinds them again. The constructor looks the views up on the UI thread, and
 * ButterKnife fails there if a required id is missing. unbind may run only once after that,
 * because the second call finds the target cleared and throws.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ChoseCouponsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseCouponsListAdapter.ViewHolder target;

  @UiThread
  public ChoseCouponsListAdapter$ViewHolder_ViewBinding(ChoseCouponsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCouponsListAdapter.ViewHolder target = this.target;
    // Nulling the target before the fields means any repeat call fails fast here instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.allLayout = null;
  }
}
