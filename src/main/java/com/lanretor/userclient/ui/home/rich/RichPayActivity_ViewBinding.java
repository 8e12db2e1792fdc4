/*
 * Binds the payment screen's views to the matching fields of a RichPayActivity and wires five of
 * them to its onClick method. The constructor looks up every required view under a root view,
 * casts each one to its field's type and stores the five clickable views in their own fields.
 * unbind undoes this: it clears the activity's fields, detaches the click listeners and leaves the
 * binding unusable. The constructor must run after the activity's layout is in place, and unbind
 * can run only once.
 */
package com.lanretor.userclient.ui.home.rich;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class RichPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value marks a binding that
   * has already been released.
   */
  private RichPayActivity target;

  /**
   * Holds the relativeBack view so unbind can remove the listener set on it.
   */
  private View view2131296794;

  /**
   * Holds the shopName view for the same reason.
   */
  private View view2131296877;

  /**
   * Holds the btn_jian view for the same reason.
   */
  private View view2131296368;

  /**
   * Holds the btn_add view for the same reason.
   */
  private View view2131296360;

  /**
   * Holds the sumbitPayment view for the same reason.
   */
  private View view2131296930;

  @UiThread
  public RichPayActivity_ViewBinding(RichPayActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity;
    // setContentView must already have run or the first required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichPayActivity_ViewBinding(final RichPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the field, kept in
    // its viewNNN field, then given a listener.
    View view;
    // ButterKnife's required lookup throws IllegalStateException, using the quoted description,
    // when the id is missing from the layout or the view is not of the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The description names both the field and onClick, so a failed lookup also points at the
    // click binding.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // ButterKnife's debouncing listener ignores a burst of rapid repeat clicks. Every clickable
    // view calls the same target.onClick(v), so the activity has to branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", ImageView.class);
    // shopName is a TextView but still gets a click handler, which routes to the shared onClick.
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'onClick'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editMoneyText = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoneyText'", EditText.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", LinearLayout.class);
    target.cardList = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'cardList'", RecyclerView.class);
    // btn_jian and btn_add both route to onClick; btnNum, which sits between them, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onClick'");
    target.btnJian = Utils.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnNum = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btnNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", LinearLayout.class);
    target.cardDetailList = Utils.findRequiredViewAsType(source, R.id.cardDetailList, "field 'cardDetailList'", RecyclerView.class);
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", LinearLayout.class);
    target.remak = Utils.findRequiredViewAsType(source, R.id.remak, "field 'remak'", TextView.class);
    target.discountReduction = Utils.findRequiredViewAsType(source, R.id.discount_reduction, "field 'discountReduction'", TextView.class);
    target.couponsMoney = Utils.findRequiredViewAsType(source, R.id.coupons_money, "field 'couponsMoney'", TextView.class);
    target.actualXiaofeiPay = Utils.findRequiredViewAsType(source, R.id.actual_xiaofeiPay, "field 'actualXiaofeiPay'", TextView.class);
    // sumbitPayment also goes through the debouncing listener, so rapid repeat taps do not reach
    // onClick as separate clicks.
    view = Utils.findRequiredView(source, R.id.sumbitPayment, "field 'sumbitPayment' and method 'onClick'");
    target.sumbitPayment = Utils.castView(view, R.id.sumbitPayment, "field 'sumbitPayment'", TextView.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dicountLayout = Utils.findRequiredViewAsType(source, R.id.dicountLayout, "field 'dicountLayout'", LinearLayout.class);
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", ScrollView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichPayActivity target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on the already-cleared
    // viewNNN fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so the state stays consistent even if a later step
    // throws.
    this.target = null;

    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.shopImage = null;
    target.shopName = null;
    target.title = null;
    target.editMoneyText = null;
    target.moneyLayout = null;
    target.cardList = null;
    target.btnJian = null;
    target.btnNum = null;
    target.btnAdd = null;
    target.numLayout = null;
    target.cardDetailList = null;
    target.cardDetailLayout = null;
    target.remak = null;
    target.discountReduction = null;
    target.couponsMoney = null;
    target.actualXiaofeiPay = null;
    target.sumbitPayment = null;
    target.dicountLayout = null;
    target.shopIamge = null;
    target.myScrollview = null;
    target.dataLayout = null;
    target.image = null;
    target.noInfoLayout = null;

    // Each anonymous listener keeps a reference to the activity. Removing the listeners and
    // dropping the stored views means these views no longer keep the activity reachable after
    // unbind.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
  }
}
