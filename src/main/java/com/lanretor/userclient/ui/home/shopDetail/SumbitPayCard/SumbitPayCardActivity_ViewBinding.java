/*
 * Binds the views of the pay-card submit screen to fields on SumbitPayCardActivity and sends
 * clicks on six of them to the activity's onClick. The constructor looks up each view by id under
 * a source view, which is the window's decor view by default. It assigns each view to the matching
 * target field and keeps each clickable view in a private field so unbind can detach its listener
 * later. unbind clears every target field and all six listeners, and a second call throws.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class SumbitPayCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private SumbitPayCardActivity target;

  /**
   * This field and the five like it below keep a clicked view only so unbind can remove its
   * listener; they are set only in the two-argument constructor.
   */
  private View view2131296794;

  private View view2131296447;

  private View view2131296448;

  private View view2131296445;

  private View view2131296446;

  private View view2131296374;

  @UiThread
  public SumbitPayCardActivity_ViewBinding(SumbitPayCardActivity target) {
    // The decor view is the search root, so every id below must exist in the activity's current
    // content; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SumbitPayCardActivity_ViewBinding(final SumbitPayCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has another type, so a layout change that drops or retypes any of these views
    // fails here at bind time.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Clickable views are first found as a plain View and then cast, so one lookup supplies both
    // the field and the view that gets the listener; the description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // Every listener forwards to the single target.onClick, which tells the sources apart by the
    // view it receives; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.orderMoney, "field 'orderMoney'", TextView.class);
    target.couponsDiscount = Utils.findRequiredViewAsType(source, R.id.couponsDiscount, "field 'couponsDiscount'", TextView.class);
    // The icon and its surrounding layout are bound separately, each with its own listener, so
    // onClick receives whichever of the two views was tapped.
    view = Utils.findRequiredView(source, R.id.chooseZhifubao, "field 'chooseZhifubao' and method 'onClick'");
    target.chooseZhifubao = Utils.castView(view, R.id.chooseZhifubao, "field 'chooseZhifubao'", ImageView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseZhifubaoLayout, "field 'chooseZhifubaoLayout' and method 'onClick'");
    target.chooseZhifubaoLayout = Utils.castView(view, R.id.chooseZhifubaoLayout, "field 'chooseZhifubaoLayout'", RelativeLayout.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseWeixin, "field 'chooseWeixin' and method 'onClick'");
    target.chooseWeixin = Utils.castView(view, R.id.chooseWeixin, "field 'chooseWeixin'", ImageView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseWeixinLayout, "field 'chooseWeixinLayout' and method 'onClick'");
    target.chooseWeixinLayout = Utils.castView(view, R.id.chooseWeixinLayout, "field 'chooseWeixinLayout'", RelativeLayout.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.realPay = Utils.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    // The resource id uses an underscore form while the field is camel case; both names appear in
    // this lookup and must be changed together.
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", TextView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.discontLayout = Utils.findRequiredViewAsType(source, R.id.discontLayout, "field 'discontLayout'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still null the activity's views after this binding marks itself unbound.
    SumbitPayCardActivity target = this.target;
    // A second unbind finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after teardown; any access after this
    // point sees null.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.title = null;
    target.money = null;
    target.shopName = null;
    target.orderMoney = null;
    target.couponsDiscount = null;
    target.chooseZhifubao = null;
    target.chooseZhifubaoLayout = null;
    target.chooseWeixin = null;
    target.chooseWeixinLayout = null;
    target.realPay = null;
    target.btnSumbit = null;
    target.discontLayout = null;
    target.image1 = null;
    target.image2 = null;

    // Removing each listener releases the anonymous listener, which holds the final target
    // reference, so the views no longer keep the activity reachable.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
