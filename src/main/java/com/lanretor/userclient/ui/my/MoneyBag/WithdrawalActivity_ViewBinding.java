/*
 * Connects WithdrawalActivity's view fields, including the amount EditText, to views found by id
 * under a root view. Clicks on four views (back, bank name, balance and the bottom button) are
 * sent to the activity's onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners, and throws if it runs a second time.
 */
package com.lanretor.userclient.ui.my.MoneyBag;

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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * These four views keep references only so that unbind can remove their listeners.
   */
  private View relativeBackClick;
  private View bankNameClick;
  private View balanceClick;
  private View loginButtonClick;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches from the decor view, so the activity's content layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another type, so the layout must keep
    // all these ids.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // relactiveRegistered and tvRight are bound as plain fields here, with no click listener.
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.bankImage = Utils.findRequiredViewAsType(source, R.id.bankImage, "field 'bankImage'", ImageView.class);
    // bankName is both a field and a click source, so it is looked up once, cast, and stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bankName, "field 'bankName' and method 'onViewClicked'");
    target.bankName = Utils.castView(view, R.id.bankName, "field 'bankName'", TextView.class);
    bankNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtMoney must be an EditText in the layout, because the type is checked when it is bound.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.balance, "field 'balance' and method 'onViewClicked'");
    target.balance = Utils.castView(view, R.id.balance, "field 'balance'", TextView.class);
    balanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", TextView.class);
    loginButtonClick = view;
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
    WithdrawalActivity target = this.target;
    // Guards against a second unbind: target is set to null right after this check.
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
    target.bankImage = null;
    target.bankName = null;
    target.txtMoney = null;
    target.balance = null;
    target.loginButton = null;

    // Listeners are removed after the fields are cleared, which works because these click views
    // are held in this object rather than in the activity.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
    bankNameClick.setOnClickListener(null);
    bankNameClick = null;
    balanceClick.setOnClickListener(null);
    balanceClick = null;
    loginButtonClick.setOnClickListener(null);
    loginButtonClick = null;
  }
}
