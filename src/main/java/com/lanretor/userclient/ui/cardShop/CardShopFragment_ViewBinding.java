/*
 * Binds the ten views of CardShopFragment's title bar, tab indicator and pager from its inflated
 * layout, and clears them in unbind. Each field holds its view from the constructor until unbind,
 * and a second unbind throws.
 */
package com.lanretor.userclient.ui.cardShop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.ZGViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CardShopFragment_ViewBinding implements Unbinder {
  private CardShopFragment target;

  @UiThread
  public CardShopFragment_ViewBinding(CardShopFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's class, failing
    // with an error that names the field when the id is absent or the type differs.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.relativeBack = Utils.findRequiredViewAsType(source, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    // Some field names differ from their ids: headTop reads head_top, and magicIndicator below
    // reads magic_indicator3.
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator'", MagicIndicator.class);
    // viewPager must be a ZGViewPager, not just any ViewPager, or the cast check fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ZGViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShopFragment target = this.target;
    // Clearing target before the fields means a repeated unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
