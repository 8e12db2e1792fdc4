/*
 * Connects CengCardActivity to its layout: the constructor finds every bound view by id and stores
 * it in the activity's matching field. It also gives the back, publish and stop-commission views
 * click listeners that call the activity's onClick. unbind clears those fields and listeners and
 * works once per binding; a later call throws.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CengCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the binding as already released.
   */
  private CengCardActivity target;

  /**
   * These three views are held only so unbind can detach their listeners.
   */
  private View relativeBackView;

  private View relactiveRegisteredView;

  private View stopTransferView;

  /**
   * Searches from the window's decor view, so the whole activity window is the lookup root.
   */
  @UiThread
  public CengCardActivity_ViewBinding(CengCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below; a missing id or a view of another type makes the lookup
   * throw IllegalStateException naming the quoted field, and binding stops there.
   */
  @UiThread
  public CengCardActivity_ViewBinding(final CengCardActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // relactiveRegistered is both a bound field and a click target, so it is fetched as a plain
    // View, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.relactiveRegistered, "field 'relactiveRegistered' and method 'onClick'");
    target.relactiveRegistered = Utils.castView(view, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    relactiveRegisteredView = view;
    // The debouncing listener lets one click through and ignores repeats until its reset on the
    // main thread runs, so a double tap on publish sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.residuePrice = Utils.findRequiredViewAsType(source, R.id.residue_price, "field 'residuePrice'", TextView.class);
    target.userDiscount = Utils.findRequiredViewAsType(source, R.id.user_discount, "field 'userDiscount'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // editMoney and remark are typed as EditText, matching the fields the activity reads its rate
    // and remark from.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.editlayout = Utils.findRequiredViewAsType(source, R.id.editlayout, "field 'editlayout'", RelativeLayout.class);
    target.remark1 = Utils.findRequiredViewAsType(source, R.id.remark1, "field 'remark1'", TextView.class);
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
    CengCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding already counts as released even if a
    // later step fails.
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.cardType = null;
    target.residuePrice = null;
    target.userDiscount = null;
    target.title = null;
    target.editMoney = null;
    target.remark = null;
    target.editlayout = null;
    target.remark1 = null;
    target.stopTransfer = null;

    // Each listener holds the final target, so removing them lets the views drop their reference
    // to the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    relactiveRegisteredView.setOnClickListener(null);
    relactiveRegisteredView = null;
    stopTransferView.setOnClickListener(null);
    stopTransferView = null;
  }
}
