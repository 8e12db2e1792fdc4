/*
 * Connects each view field of HandleCardDetailActivity to its view in the layout, and sends clicks
 * on the back area and the evaluate button to the activity's onClick. The constructor fills the
 * fields, and unbind clears them and removes both listeners. Each lookup is required, so a missing
 * id or a view of the wrong type fails during construction with an error that names the field.
 * Clicks pass through ButterKnife's DebouncingOnClickListener, which drops rapid repeated clicks
 * before calling the activity.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class HandleCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private HandleCardDetailActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after it has
   * nulled target.relativeBack.
   */
  private View relativeBackView;

  /**
   * Kept for the same reason as relativeBackView, for the evaluate button.
   */
  private View btnEvaluateView;

  @UiThread
  public HandleCardDetailActivity_ViewBinding(HandleCardDetailActivity target) {
    // Uses the window's decor view as the search root, so it may only run after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleCardDetailActivity_ViewBinding(final HandleCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each call both finds the view by id and checks that it has the declared class before
    // assigning it to the activity's field.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The view is found once and then cast, because the same instance serves both as the field and
    // as the click source; the description names both uses so that an error mentions both.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The listener captures the final constructor parameter, not this.target, so it keeps calling
    // the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the activity's switch on its id picks
        // the back branch.
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.sellPriceTitle = Utils.findRequiredViewAsType(source, R.id.sellPrice_title, "field 'sellPriceTitle'", TextView.class);
    target.sellPrice = Utils.findRequiredViewAsType(source, R.id.sell_price, "field 'sellPrice'", TextView.class);
    target.sellPriceLayout = Utils.findRequiredViewAsType(source, R.id.sellPrice_layout, "field 'sellPriceLayout'", LinearLayout.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.coupons_title, "field 'couponsTitle'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    target.couponsLayout = Utils.findRequiredViewAsType(source, R.id.coupons_layout, "field 'couponsLayout'", LinearLayout.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, R.id.payType_title, "field 'payTypeTitle'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.payType_layout, "field 'payTypeLayout'", LinearLayout.class);
    target.cardNameTitle = Utils.findRequiredViewAsType(source, R.id.cardName_title, "field 'cardNameTitle'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardNameLayout = Utils.findRequiredViewAsType(source, R.id.cardName_layout, "field 'cardNameLayout'", LinearLayout.class);
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.orderNumTitle = Utils.findRequiredViewAsType(source, R.id.orderNum_title, "field 'orderNumTitle'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderNumLayout = Utils.findRequiredViewAsType(source, R.id.orderNum_layout, "field 'orderNumLayout'", LinearLayout.class);
    target.cardShopTitle = Utils.findRequiredViewAsType(source, R.id.cardShop_title, "field 'cardShopTitle'", TextView.class);
    target.cardShop = Utils.findRequiredViewAsType(source, R.id.card_shop, "field 'cardShop'", TextView.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShop_layout, "field 'cardShopLayout'", LinearLayout.class);
    target.paymontTypeTitle = Utils.findRequiredViewAsType(source, R.id.paymontType_title, "field 'paymontTypeTitle'", TextView.class);
    target.paymontType = Utils.findRequiredViewAsType(source, R.id.paymont_type, "field 'paymontType'", TextView.class);
    target.paymontTypeLayout = Utils.findRequiredViewAsType(source, R.id.paymontType_layout, "field 'paymontTypeLayout'", LinearLayout.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
    // Same pattern as relativeBack: one lookup that serves both the btnEvaluate field and its
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onClick'");
    target.btnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'", TextView.class);
    btnEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here the id is btn_evaluate, so the activity opens the rating page.
        target.onClick(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.evaluationLayout = Utils.findRequiredViewAsType(source, R.id.evaluationLayout, "field 'evaluationLayout'", LinearLayout.class);
  }

  /**
   * Can be called only once: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HandleCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.payMoney = null;
    target.sellPriceTitle = null;
    target.sellPrice = null;
    target.sellPriceLayout = null;
    target.couponsTitle = null;
    target.coupons = null;
    target.couponsLayout = null;
    target.payTypeTitle = null;
    target.payType = null;
    target.payTypeLayout = null;
    target.cardNameTitle = null;
    target.cardName = null;
    target.cardNameLayout = null;
    target.timeTitle = null;
    target.time = null;
    target.timeLayout = null;
    target.orderNumTitle = null;
    target.orderNum = null;
    target.orderNumLayout = null;
    target.cardShopTitle = null;
    target.cardShop = null;
    target.cardShopLayout = null;
    target.paymontTypeTitle = null;
    target.paymontType = null;
    target.paymontTypeLayout = null;
    target.evaluation = null;
    target.btnEvaluate = null;
    target.ratingBar = null;
    target.evaluationLayout = null;

    // Removing the listeners means later clicks on these views no longer reach the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    btnEvaluateView.setOnClickListener(null);
    btnEvaluateView = null;
  }
}
