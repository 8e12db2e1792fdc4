/*
 * Binds every annotated field of CengCardStopActivity to the view with the matching id, and wires
 * the back and stop views to the activity's onClick. The constructor fills the fields from a root
 * view. unbind later sets the fields and both click listeners to null, and it can run only once.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard;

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

public class CengCardStopActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the binding as already cleared.
   */
  private CengCardStopActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View relativeBackView;

  private View stopTransferView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public CengCardStopActivity_ViewBinding(CengCardStopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CengCardStopActivity_ViewBinding(final CengCardStopActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has a different
    // type. The quoted text only names the field in that error.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    View view;
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onClick once.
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
    CengCardStopActivity target = this.target;
    // A second unbind throws instead of passing silently.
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

    // Clearing the listeners drops the anonymous listener objects, which hold the activity as
    // target.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    stopTransferView.setOnClickListener(null);
    stopTransferView = null;
  }
}
