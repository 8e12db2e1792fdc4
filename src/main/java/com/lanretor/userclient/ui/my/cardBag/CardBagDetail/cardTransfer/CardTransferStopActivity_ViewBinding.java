/*
 * Connects CardTransferStopActivity to its layout: the constructor looks up each bound view by id,
 * stores it in the activity's field, and attaches click listeners that forward the back and
 * stop-transfer taps to the activity's onClick. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once per binding.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer;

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

public class CardTransferStopActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private CardTransferStopActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View relativeBackView;

  private View stopTransferView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  @UiThread
  public CardTransferStopActivity_ViewBinding(CardTransferStopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTransferStopActivity_ViewBinding(final CardTransferStopActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from the layout or the view has another type.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Views with a click handler are fetched and cast in two steps because the raw view is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.withPrice = Utils.findRequiredViewAsType(source, R.id.with_price, "field 'withPrice'", TextView.class);
    target.residuePrice = Utils.findRequiredViewAsType(source, R.id.residue_price, "field 'residuePrice'", TextView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.transferMoney = Utils.findRequiredViewAsType(source, R.id.transferMoney, "field 'transferMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stop_transfer, "field 'stopTransfer' and method 'onClick'");
    target.stopTransfer = Utils.castView(view, R.id.stop_transfer, "field 'stopTransfer'", TextView.class);
    stopTransferView = view;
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
    CardTransferStopActivity target = this.target;
    // A second call throws, since the fields were already cleared.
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
    target.withPrice = null;
    target.residuePrice = null;
    target.validity = null;
    target.title = null;
    target.money = null;
    target.remark = null;
    target.transferMoney = null;
    target.stopTransfer = null;

    // The listeners capture target, so removing them stops the views from keeping the finished
    // activity reachable.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    stopTransferView.setOnClickListener(null);
    stopTransferView = null;
  }
}
