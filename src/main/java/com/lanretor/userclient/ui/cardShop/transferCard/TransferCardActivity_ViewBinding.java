/*
 * Connects the activity's fields to the views in its layout and routes clicks on the back area and
 * the buy button to TransferCardActivity.onClick. The constructor looks up each view by id and
 * fails at once if a required view is missing or has the wrong type. It also keeps the two
 * clickable views so unbind can detach their listeners. unbind clears every bound field and may be
 * called only once.
 */
package com.lanretor.userclient.ui.cardShop.transferCard;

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

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class TransferCardActivity_ViewBinding implements Unbinder {
  private TransferCardActivity target;

  /**
   * Kept apart from the target's fields so the listeners can still be removed in unbind after
   * those fields are nulled.
   */
  private View relativeBackView;
  private View sumbitCengCardView;

  @UiThread
  public TransferCardActivity_ViewBinding(TransferCardActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; every id
    // is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCardActivity_ViewBinding(final TransferCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent, or when the
    // view found is not of the requested type.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The back area needs both a field and a click handler, so the view is found once, then cast
    // for the field, saved, and given a listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // runs the reset posted after the first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.shopListView = Utils.findRequiredViewAsType(source, R.id.shopListView, "field 'shopListView'", RecyclerView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardResidue = Utils.findRequiredViewAsType(source, R.id.cardResidue, "field 'cardResidue'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", TextView.class);
    target.cengCardRate = Utils.findRequiredViewAsType(source, R.id.cengCardRate, "field 'cengCardRate'", TextView.class);
    target.payMoney1 = Utils.findRequiredViewAsType(source, R.id.payMoney1, "field 'payMoney1'", TextView.class);
    target.cengCardMoney = Utils.findRequiredViewAsType(source, R.id.cengCardMoney, "field 'cengCardMoney'", TextView.class);
    target.allMoneyLayout = Utils.findRequiredViewAsType(source, R.id.allMoneyLayout, "field 'allMoneyLayout'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    // Same pattern as the back area: field and handler share one lookup, and the view is saved in
    // sumbitCengCardView.
    view = Utils.findRequiredView(source, R.id.sumbit_cengCard, "field 'sumbitCengCard' and method 'onClick'");
    target.sumbitCengCard = Utils.castView(view, R.id.sumbit_cengCard, "field 'sumbitCengCard'", TextView.class);
    sumbitCengCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cardReminTextLayout = Utils.findRequiredViewAsType(source, R.id.cardReminTextLayout, "field 'cardReminTextLayout'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.cardListView = Utils.findRequiredViewAsType(source, R.id.cardListView, "field 'cardListView'", RecyclerView.class);
    target.cardReminLayout = Utils.findRequiredViewAsType(source, R.id.cardReminLayout, "field 'cardReminLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferCardActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.shopListView = null;
    target.cardName = null;
    target.cardResidue = null;
    target.cardTime = null;
    target.discount = null;
    target.discountLayout = null;
    target.userInfo = null;
    target.cengCardRate = null;
    target.payMoney1 = null;
    target.cengCardMoney = null;
    target.allMoneyLayout = null;
    target.payMoney = null;
    target.sumbitCengCard = null;
    target.bottomLayout = null;
    target.title = null;
    target.cardReminTextLayout = null;
    target.title2 = null;
    target.cardListView = null;
    target.cardReminLayout = null;

    // Listeners are removed through the saved views because the target's own fields were nulled
    // above.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    sumbitCengCardView.setOnClickListener(null);
    sumbitCengCardView = null;
  }
}
