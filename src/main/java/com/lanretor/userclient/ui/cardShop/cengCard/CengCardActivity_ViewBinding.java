/*
 * Binds the views of a CengCardActivity layout to the activity's fields, routes clicks on six of
 * them to the activity's onClick, and undoes all of this in unbind. The constructor looks up each
 * view by resource id in the given view tree. A missing view, or one of the wrong type, makes the
 * lookup throw, and the quoted text names the field. The six clickable views are also kept in this
 * object so their listeners can be removed later. unbind may run only once, and afterwards every
 * bound field on the activity is null.
 */
package com.lanretor.userclient.ui.cardShop.cengCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CengCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared, which makes a second
   * unbind call throw.
   */
  private CengCardActivity target;

  /**
   * These six views are kept only so unbind can detach the click listeners set on them; the
   * activity's own fields for them are cleared separately.
   */
  private View relativeBackView;
  private View cardNameView;
  private View sumbitCengCardView;
  private View shopNameView;
  private View btnJianView;
  private View btnAddView;

  @UiThread
  public CengCardActivity_ViewBinding(CengCardActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CengCardActivity_ViewBinding(final CengCardActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Clickable views are found once as a plain View and then cast, because the same object is
    // needed both as a typed field on the activity and as the listener holder stored here.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled. Every one of the six listeners forwards to the same target.onClick, so the
    // activity must tell the views apart by the id of the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardName, "field 'cardName' and method 'onClick'");
    target.cardName = Utils.castView(view, R.id.cardName, "field 'cardName'", TextView.class);
    cardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.cardResidue = Utils.findRequiredViewAsType(source, R.id.cardResidue, "field 'cardResidue'", TextView.class);
    target.cengCardRate = Utils.findRequiredViewAsType(source, R.id.cengCardRate, "field 'cengCardRate'", TextView.class);
    target.consumeMoneyTitle = Utils.findRequiredViewAsType(source, R.id.consume_moneyTitle, "field 'consumeMoneyTitle'", TextView.class);
    // consumeMoney is the only EditText bound here; the other text fields are plain TextViews, so
    // only this one takes user input.
    target.consumeMoney = Utils.findRequiredViewAsType(source, R.id.consume_money, "field 'consumeMoney'", EditText.class);
    target.yuan1 = Utils.findRequiredViewAsType(source, R.id.yuan1, "field 'yuan1'", TextView.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.couponsTitle, "field 'couponsTitle'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    target.yuan2 = Utils.findRequiredViewAsType(source, R.id.yuan2, "field 'yuan2'", TextView.class);
    target.cengMoneyTitle = Utils.findRequiredViewAsType(source, R.id.ceng_moneyTitle, "field 'cengMoneyTitle'", TextView.class);
    target.cengMoney = Utils.findRequiredViewAsType(source, R.id.ceng_money, "field 'cengMoney'", TextView.class);
    target.yuan3 = Utils.findRequiredViewAsType(source, R.id.yuan3, "field 'yuan3'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sumbit_cengCard, "field 'sumbitCengCard' and method 'onClick'");
    target.sumbitCengCard = Utils.castView(view, R.id.sumbit_cengCard, "field 'sumbitCengCard'", TextView.class);
    sumbitCengCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", TextView.class);
    target.payMoney1 = Utils.findRequiredViewAsType(source, R.id.payMoney1, "field 'payMoney1'", TextView.class);
    target.cengCardMoney = Utils.findRequiredViewAsType(source, R.id.cengCardMoney, "field 'cengCardMoney'", TextView.class);
    target.allMoneyLayout = Utils.findRequiredViewAsType(source, R.id.allMoneyLayout, "field 'allMoneyLayout'", LinearLayout.class);
    target.chuZhiCardLayout = Utils.findRequiredViewAsType(source, R.id.chuZhiCardLayout, "field 'chuZhiCardLayout'", LinearLayout.class);
    target.cengCardXiaofei = Utils.findRequiredViewAsType(source, R.id.cengCardXiaofei, "field 'cengCardXiaofei'", TextView.class);
    target.jiCiCardLayout = Utils.findRequiredViewAsType(source, R.id.jiCiCardLayout, "field 'jiCiCardLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shopName, "field 'shopName' and method 'onClick'");
    target.shopName = Utils.castView(view, R.id.shopName, "field 'shopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnJian and btnAdd sit beside btnNum and share the same onClick, so the handler works out
    // from the view which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onClick'");
    target.btnJian = Utils.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    btnJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnNum = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btnNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.numLayout, "field 'numLayout'", LinearLayout.class);
    target.oneMoney = Utils.findRequiredViewAsType(source, R.id.oneMoney, "field 'oneMoney'", TextView.class);
    target.oneMoneyLayout = Utils.findRequiredViewAsType(source, R.id.oneMoneyLayout, "field 'oneMoneyLayout'", LinearLayout.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    target.cengkaMoneyLay = Utils.findRequiredViewAsType(source, R.id.cengkaMoneyLay, "field 'cengkaMoneyLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable and the field is cleared before the views are
    // released, so a repeated call is caught by the null check above.
    CengCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the activity's view references
    // must not be used after unbind.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.cardName = null;
    target.discount = null;
    target.cardResidue = null;
    target.cengCardRate = null;
    target.consumeMoneyTitle = null;
    target.consumeMoney = null;
    target.yuan1 = null;
    target.couponsTitle = null;
    target.coupons = null;
    target.yuan2 = null;
    target.cengMoneyTitle = null;
    target.cengMoney = null;
    target.yuan3 = null;
    target.payMoney = null;
    target.sumbitCengCard = null;
    target.bottomLayout = null;
    target.cardTime = null;
    target.discountLayout = null;
    target.userInfo = null;
    target.payMoney1 = null;
    target.cengCardMoney = null;
    target.allMoneyLayout = null;
    target.chuZhiCardLayout = null;
    target.cengCardXiaofei = null;
    target.jiCiCardLayout = null;
    target.shopName = null;
    target.btnJian = null;
    target.btnNum = null;
    target.btnAdd = null;
    target.numLayout = null;
    target.oneMoney = null;
    target.oneMoneyLayout = null;
    target.leftLayout = null;
    target.cengkaMoneyLay = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable; the reference is dropped only after its listener is removed.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    cardNameView.setOnClickListener(null);
    cardNameView = null;
    sumbitCengCardView.setOnClickListener(null);
    sumbitCengCardView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    btnJianView.setOnClickListener(null);
    btnJianView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
