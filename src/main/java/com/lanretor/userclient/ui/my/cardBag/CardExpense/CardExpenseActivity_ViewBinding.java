/*
 * Connects CardExpenseActivity's annotated fields to views in its layout and wires the back
 * button's click to onViewClicked. The constructor looks up every view by id under a root view and
 * stores it in the activity. unbind later sets those fields back to null and removes the click
 * listener. unbind may be called only once.
 */
package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanretor.userclient.R;

public class CardExpenseActivity_ViewBinding implements Unbinder {
  private CardExpenseActivity target;

  private View relativeBackView;

  @UiThread
  public CardExpenseActivity_ViewBinding(CardExpenseActivity target) {
    // With no root view given, the window's decor view is used, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardExpenseActivity_ViewBinding(final CardExpenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a changed layout fails at bind time rather than later.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    // The clicked view is kept so that unbind can remove its listener after the field itself is
    // set to null.
    relativeBackView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardExpenseActivity target = this.target;
    // A second unbind throws, because target has already been set to null by the first.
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
    target.listview = null;
    target.refreshLayout = null;
    target.image = null;
    target.noInfoLayout = null;

    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
