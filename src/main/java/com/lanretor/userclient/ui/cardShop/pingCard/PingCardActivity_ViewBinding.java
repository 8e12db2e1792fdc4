/*
 * Connects PingCardActivity's view fields to the views in its layout and routes taps to its
 * onClick. The constructor looks up each id under a root view and casts it to the field's type. It
 * attaches a debounced click listener to the back, rules and submit views, and keeps those three
 * so unbind can detach them. unbind reverses all of this once: it clears the target, every bound
 * field and the three listeners, and a second call throws.
 */
package com.lanretor.userclient.ui.cardShop.pingCard;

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

public class PingCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PingCardActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View relativeBackView;
  private View pinRuleView;
  private View sumbitPinCardView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view must already be set.
   */
  @UiThread
  public PingCardActivity_ViewBinding(PingCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field if the id is missing under source or
   * the view has a different type. The layout must therefore contain every bound id.
   */
  @UiThread
  public PingCardActivity_ViewBinding(final PingCardActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Each clickable view is looked up once, cast into its field, remembered and given a listener.
    // Its description names both the field and the onClick method it serves.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // The debounced listener drops repeat taps until the main thread re-enables it after an
    // accepted tap. It passes the tapped view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'allMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pin_rule, "field 'pinRule' and method 'onClick'");
    target.pinRule = Utils.castView(view, R.id.pin_rule, "field 'pinRule'", TextView.class);
    pinRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopListView = Utils.findRequiredViewAsType(source, R.id.shopListView, "field 'shopListView'", RecyclerView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardDenomination = Utils.findRequiredViewAsType(source, R.id.cardDenomination, "field 'cardDenomination'", TextView.class);
    target.cardUserDenomination = Utils.findRequiredViewAsType(source, R.id.cardUserDenomination, "field 'cardUserDenomination'", TextView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
    target.consumDiscout = Utils.findRequiredViewAsType(source, R.id.consum_discout, "field 'consumDiscout'", TextView.class);
    target.remak = Utils.findRequiredViewAsType(source, R.id.remak, "field 'remak'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sumbit_pinCard, "field 'sumbitPinCard' and method 'onClick'");
    target.sumbitPinCard = Utils.castView(view, R.id.sumbit_pinCard, "field 'sumbitPinCard'", TextView.class);
    sumbitPinCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.iamge = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.cardDenominationTitle = Utils.findRequiredViewAsType(source, R.id.cardDenominationTitle, "field 'cardDenominationTitle'", TextView.class);
    target.cardUserDenominationTitle = Utils.findRequiredViewAsType(source, R.id.cardUserDenominationTitle, "field 'cardUserDenominationTitle'", TextView.class);
    target.discoutlayout = Utils.findRequiredViewAsType(source, R.id.discoutlayout, "field 'discoutlayout'", LinearLayout.class);
  }

  /**
   * Releases the bindings; it may be called at most once per instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    PingCardActivity target = this.target;
    // Nulling target before anything else makes a second call fail here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is null afterwards, so any later callback on the activity must not touch
    // these views.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.allMoney = null;
    target.title = null;
    target.imageLayout = null;
    target.pinRule = null;
    target.shopListView = null;
    target.cardName = null;
    target.cardDenomination = null;
    target.cardUserDenomination = null;
    target.validity = null;
    target.consumDiscout = null;
    target.remak = null;
    target.payMoney = null;
    target.sumbitPinCard = null;
    target.bottomLayout = null;
    target.iamge = null;
    target.image1 = null;
    target.cardDenominationTitle = null;
    target.cardUserDenominationTitle = null;
    target.discoutlayout = null;

    // Listeners are removed before the view references are dropped, so taps on a still-attached
    // view no longer reach the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    pinRuleView.setOnClickListener(null);
    pinRuleView = null;
    sumbitPinCardView.setOnClickListener(null);
    sumbitPinCardView = null;
  }
}
