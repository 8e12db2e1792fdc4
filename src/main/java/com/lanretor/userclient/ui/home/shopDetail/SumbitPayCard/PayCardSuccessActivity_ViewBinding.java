/*
 * Links PayCardSuccessActivity's annotated fields to views in its layout and routes clicks to its
 * onClick. The constructor finds each id under the source view and casts it to the field's type.
 * For the five clickable ids it also keeps the view and installs a debouncing listener. unbind
 * reverses this by nulling the activity's fields and detaching those listeners. Binding must
 * follow setContentView, and unbind may run only once.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class PayCardSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private PayCardSuccessActivity target;

  /**
   * The clickable views are kept separately so that unbind can still detach their listeners after
   * the activity's own fields are nulled.
   */
  private View relativeBackView;

  private View weiixnView;

  private View zhifubaoView;

  private View weiboView;

  private View restPayView;

  @UiThread
  public PayCardSuccessActivity_ViewBinding(PayCardSuccessActivity target) {
    // Searches from the window's decor view, which contains the content view installed by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCardSuccessActivity_ViewBinding(final PayCardSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or of
    // another type, so a layout change fails at bind time rather than as a later null access.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Clickable views are first found untyped so that the same View can be stored for unbind, then
    // cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
     relativeBackView= view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weiixn, "field 'weiixn' and method 'onClick'");
    target.weiixn = Utils.castView(view, R.id.weiixn, "field 'weiixn'", ImageView.class);
     weiixnView= view;
    // The sharing icons get the same listener as the others, but onClick has no case for their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubao' and method 'onClick'");
    target.zhifubao = Utils.castView(view, R.id.zhifubao, "field 'zhifubao'", ImageView.class);
     zhifubaoView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "field 'weibo' and method 'onClick'");
    target.weibo = Utils.castView(view, R.id.weibo, "field 'weibo'", ImageView.class);
     weiboView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.pinLayout, "field 'pinLayout'", LinearLayout.class);
    target.suceImage = Utils.findRequiredViewAsType(source, R.id.suceImage, "field 'suceImage'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.aloneTitle = Utils.findRequiredViewAsType(source, R.id.aloneTitle, "field 'aloneTitle'", TextView.class);
    target.aloneLayout = Utils.findRequiredViewAsType(source, R.id.aloneLayout, "field 'aloneLayout'", LinearLayout.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.payStatus, "field 'payStatus'", TextView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.successLayout, "field 'successLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rest_pay, "field 'restPay' and method 'onClick'");
    target.restPay = Utils.castView(view, R.id.rest_pay, "field 'restPay'", TextView.class);
     restPayView= view;
    // For this id, onClick finishes only the current activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared first; a second call finds null
    // and throws instead of nulling the fields twice.
    PayCardSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no view references, so any access to them
    // after unbind throws NullPointerException.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.image1 = null;
    target.image2 = null;
    target.weiixn = null;
    target.zhifubao = null;
    target.weibo = null;
    target.pinLayout = null;
    target.suceImage = null;
    target.money = null;
    target.aloneTitle = null;
    target.aloneLayout = null;
    target.payStatus = null;
    target.successLayout = null;
    target.restPay = null;

    // Removing each listener drops the anonymous object that captures target, so the views no
    // longer reference the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    weiixnView.setOnClickListener(null);
    weiixnView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    restPayView.setOnClickListener(null);
    restPayView = null;
  }
}
