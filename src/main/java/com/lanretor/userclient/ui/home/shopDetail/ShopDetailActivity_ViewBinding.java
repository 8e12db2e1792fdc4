/*
 * Connects the shop detail screen's views to fields of a ShopDetailActivity and sends taps on six
 * of them to that activity's single onClick(View). The constructor looks up every view by resource
 * id under a root view and casts it to the field's type. Clickable views are also kept in this
 * class so their listeners can be removed later. unbind() must run at most once: it clears every
 * field on the activity, then detaches the six listeners.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.FlowLayout;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then marks the binding as already cleared.
   */
  private ShopDetailActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because unbind() nulls the
   * activity fields before it removes the listeners.
   */
  private View relativeBackView;

  private View relactiveRegisteredView;

  private View shopAddressView;

  private View callPhoneView;

  private View lookMoreView;

  private View lookCardView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's layout must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class;
    // the quoted description only names the field in that error message.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The view is found and cast in two steps because the same instance is stored on the activity,
    // kept in relativeBackView and given a listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while a previous debounced click is
    // still pending re-enable on the main thread, so quick double taps across these views run
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity has to tell the views apart,
        // for example by view id.
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // The id and field are spelled relactiveRegistered here and must match the layout and the
    // activity exactly.
    view = Utils.findRequiredView(source, R.id.relactiveRegistered, "field 'relactiveRegistered' and method 'onClick'");
    target.relactiveRegistered = Utils.castView(view, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    relactiveRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field headTop is bound to the id head_top; the field name and the id differ only here.
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.hisImage = Utils.findRequiredViewAsType(source, R.id.hisImage, "field 'hisImage'", ImageView.class);
    target.timeList = Utils.findRequiredViewAsType(source, R.id.timeList, "field 'timeList'", RecyclerView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shopAddress, "field 'shopAddress' and method 'onClick'");
    target.shopAddress = Utils.castView(view, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callPhone, "field 'callPhone' and method 'onClick'");
    target.callPhone = Utils.castView(view, R.id.callPhone, "field 'callPhone'", RelativeLayout.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coupIcon1 = Utils.findRequiredViewAsType(source, R.id.coupIcon1, "field 'coupIcon1'", TextView.class);
    target.coupIcon2 = Utils.findRequiredViewAsType(source, R.id.coupIcon2, "field 'coupIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lookMore, "field 'lookMore' and method 'onClick'");
    target.lookMore = Utils.castView(view, R.id.lookMore, "field 'lookMore'", TextView.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.couponsLayout = Utils.findRequiredViewAsType(source, R.id.couponsLayout, "field 'couponsLayout'", LinearLayout.class);
    target.cardList = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'cardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lookCard, "field 'lookCard' and method 'onClick'");
    target.lookCard = Utils.castView(view, R.id.lookCard, "field 'lookCard'", TextView.class);
    lookCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    target.shopInfo = Utils.findRequiredViewAsType(source, R.id.shopInfo, "field 'shopInfo'", TextView.class);
    target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shopInfoLayout, "field 'shopInfoLayout'", LinearLayout.class);
    target.shopImageList = Utils.findRequiredViewAsType(source, R.id.shopImageList, "field 'shopImageList'", RecyclerView.class);
    target.shopTuiJian = Utils.findRequiredViewAsType(source, R.id.shopTuiJian, "field 'shopTuiJian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call to unbind() throws here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the rest of this method after the field is
    // cleared.
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.shopImage = null;
    target.shopName = null;
    target.flowlayout = null;
    target.hisImage = null;
    target.timeList = null;
    target.timeLayout = null;
    target.image1 = null;
    target.shopAddress = null;
    target.callPhone = null;
    target.coupIcon1 = null;
    target.coupIcon2 = null;
    target.lookMore = null;
    target.couponsLayout = null;
    target.cardList = null;
    target.lookCard = null;
    target.cardLayout = null;
    target.shopInfo = null;
    target.shopInfoLayout = null;
    target.shopImageList = null;
    target.shopTuiJian = null;

    // Removing the listeners drops the anonymous listener objects, which each hold a reference to
    // the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    relactiveRegisteredView.setOnClickListener(null);
    relactiveRegisteredView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    lookCardView.setOnClickListener(null);
    lookCardView = null;
  }
}
