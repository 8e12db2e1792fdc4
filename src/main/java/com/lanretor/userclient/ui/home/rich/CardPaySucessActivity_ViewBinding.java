/*
 * Connects CardPaySucessActivity's annotated fields to the views in its window and sends taps on
 * the back, rest_pay and rest_back views to the activity's onViewClicked(View). unbind undoes both
 * steps: it clears the activity's twelve view fields, then detaches the three listeners through
 * the views it kept in its own fields. The activity picks the action by view id, so all three
 * listeners share one method. Lookup order does not matter, but every id must exist with the
 * declared type, or construction throws.
 */
package com.lanretor.userclient.ui.home.rich;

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

public class CardPaySucessActivity_ViewBinding implements Unbinder {
  private CardPaySucessActivity target;

  /**
   * Kept apart from target.relativeBack, because that field is nulled before this view's listener
   * is removed in unbind.
   */
  private View relativeBackClickable;

  private View restPayClickable;

  private View restBackClickable;

  @UiThread
  public CardPaySucessActivity_ViewBinding(CardPaySucessActivity target) {
    // Uses the decor view, so the layout must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPaySucessActivity_ViewBinding(final CardPaySucessActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // findRequiredView and castView each throw IllegalStateException with the quoted description
    // when the id is absent or the view has another class.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickable = view;
    // The debouncing listener ignores a tap that arrives before the re-enable, which it posted
    // after the previous tap, has run. Otherwise it calls onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.suceImage = Utils.findRequiredViewAsType(source, R.id.suceImage, "field 'suceImage'", ImageView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.payStatus, "field 'payStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rest_pay, "field 'restPay' and method 'onViewClicked'");
    target.restPay = Utils.castView(view, R.id.rest_pay, "field 'restPay'", TextView.class);
    restPayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rest_back, "field 'restBack' and method 'onViewClicked'");
    target.restBack = Utils.castView(view, R.id.rest_back, "field 'restBack'", TextView.class);
    restBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardPaySucessActivity target = this.target;
    // Guards against a second unbind: the first sets target to null, so a repeat throws instead of
    // touching released fields.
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
    target.suceImage = null;
    target.payStatus = null;
    target.restPay = null;
    target.restBack = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable after unbind.
    relativeBackClickable.setOnClickListener(null);
    relativeBackClickable = null;
    restPayClickable.setOnClickListener(null);
    restPayClickable = null;
    restBackClickable.setOnClickListener(null);
    restBackClickable = null;
  }
}
