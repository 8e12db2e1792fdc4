/*
 * Binds the bank card detail screen's views and its two click handlers to a
 * BankCardDetailActivity, and releases them in unbind. The constructor finds each view by id under
 * the source view and writes it into the activity's matching field. It routes clicks on
 * relativeBack and on jiechu to onViewClicked, where the activity tells them apart by id. unbind
 * nulls each of those fields and removes both listeners.
 */
package com.lanretor.userclient.ui.my.BankCard;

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

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  /**
   * Kept apart from the activity field, which unbind clears first, so the listener can still be
   * detached afterwards.
   */
  private View relativeBackClickView;

  /**
   * Kept for the same reason: it lets unbind detach the jiechu listener after the jiechu field has
   * been nulled.
   */
  private View jiechuClickView;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // Searches the activity's whole window, which needs the content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, naming the field in the error
    // message.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // One lookup serves both the field and the click binding; castView then checks the type before
    // the view is stored.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    // The card views share ids with the list row layout, and each is looked up only under this
    // screen's source view.
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", ImageView.class);
    target.bankCardImage = Utils.findRequiredViewAsType(source, R.id.bankCardImage, "field 'bankCardImage'", ImageView.class);
    target.bankCardName = Utils.findRequiredViewAsType(source, R.id.bankCardName, "field 'bankCardName'", TextView.class);
    target.bankCardType = Utils.findRequiredViewAsType(source, R.id.bankCardType, "field 'bankCardType'", TextView.class);
    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.bankCardNum, "field 'bankCardNum'", TextView.class);
    // Both click bindings go to the same onViewClicked method, and the debouncing listener drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.jiechu, "field 'jiechu' and method 'onViewClicked'");
    target.jiechu = Utils.castView(view, R.id.jiechu, "field 'jiechu'", TextView.class);
    jiechuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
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
    target.bigImage = null;
    target.bankCardImage = null;
    target.bankCardName = null;
    target.bankCardType = null;
    target.bankCardNum = null;
    target.jiechu = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    relativeBackClickView.setOnClickListener(null);
    relativeBackClickView = null;
    jiechuClickView.setOnClickListener(null);
    jiechuClickView = null;
  }
}
