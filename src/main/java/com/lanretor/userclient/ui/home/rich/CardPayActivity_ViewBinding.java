/*
 * Looks up every view CardPayActivity needs in its window, assigns each one to the activity's
 * matching field, and routes taps on five of them (back, shop name, minus, plus, submit) to the
 * activity's single onClick(View). The constructor does all the lookup and wiring at once, and
 * unbind reverses it by nulling the activity's fields and detaching the five listeners. The five
 * ...Clickable fields are the state shared between the two. They are kept so unbind can still
 * reach those views after the activity's own references have been cleared. Every lookup throws
 * when an id is absent or has the wrong view type, so the layout and the field types must agree.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

/**
 * Implements Unbinder, so the activity can hold one handle and release all of these bindings
 * through it.
 */
public class CardPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private CardPayActivity target;

  /**
   * Raw view that carries the back listener; it is held here because target.relativeBack is nulled
   * before the listeners are removed in unbind.
   */
  private View relativeBackClickable;

  private View shopNameClickable;

  private View btnJianClickable;

  private View btnAddClickable;

  private View sumbitPaymentClickable;

  @UiThread
  public CardPayActivity_ViewBinding(CardPayActivity target) {
    // Searches the whole window's decor view, so the activity must have called setContentView
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPayActivity_ViewBinding(final CardPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the typed field, stored for
    // unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout change therefore surfaces here at bind time,
    // not later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickable = view;
    // All five listeners call the same target.onClick, which must tell them apart by the view's
    // id. The debouncing listener drops further taps until the re-enable it posted to the main
    // thread has run.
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
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'onClick'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
    shopNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout id editMoney feeds a field with a different name, editMoneyText, so renaming
    // either side means updating this line.
    target.editMoneyText = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoneyText'", EditText.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", LinearLayout.class);
    target.cardList = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'cardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onClick'");
    target.btnJian = Utils.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    btnJianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnNum = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btnNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddClickable = view;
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
    view = Utils.findRequiredView(source, R.id.sumbitPayment, "field 'sumbitPayment' and method 'onClick'");
    target.sumbitPayment = Utils.castView(view, R.id.sumbitPayment, "field 'sumbitPayment'", TextView.class);
    sumbitPaymentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dicountLayout = Utils.findRequiredViewAsType(source, R.id.dicountLayout, "field 'dicountLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared first; a second unbind then finds
    // null and throws instead of nulling the fields twice.
    CardPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; code that reads these fields after unbind gets
    // null.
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

    // Each listener captures target, so removing it cuts the link from view to activity. The
    // stored Clickable references are used because the typed fields were already nulled above.
    relativeBackClickable.setOnClickListener(null);
    relativeBackClickable = null;
    shopNameClickable.setOnClickListener(null);
    shopNameClickable = null;
    btnJianClickable.setOnClickListener(null);
    btnJianClickable = null;
    btnAddClickable.setOnClickListener(null);
    btnAddClickable = null;
    sumbitPaymentClickable.setOnClickListener(null);
    sumbitPaymentClickable = null;
  }
}
