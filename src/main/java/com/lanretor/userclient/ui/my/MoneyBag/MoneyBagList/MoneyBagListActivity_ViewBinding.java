/*
 * Connects MoneyBagListActivity's view fields to views found by id under a root view. Clicks on
 * five of those views are sent to the activity's onViewClicked through debouncing listeners. The
 * constructor must run after the activity's layout is set, so the ids can be found. unbind
 * reverses all of it and may be called only once.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanretor.userclient.R;

/**
 * Holds the target, plus each clickable view, so that unbind can detach listeners after the
 * target's own fields are cleared.
 */
public class MoneyBagListActivity_ViewBinding implements Unbinder {
  private MoneyBagListActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields before it removes these listeners.
   */
  private View relativeBackClick;
  private View relactiveRegisteredClick;
  private View resetChoseClick;
  private View sumbitClick;
  private View monthClick;

  @UiThread
  public MoneyBagListActivity_ViewBinding(MoneyBagListActivity target) {
    // Uses the window's decor view as the search root, so any id in the content layout can be
    // found. In MoneyBagListActivity this runs through ButterKnife.bind(this) right after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBagListActivity_ViewBinding(final MoneyBagListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // layout change that drops one of these ids fails at bind time, not later.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Views that are both fields and click sources are found once with findRequiredView, then
    // cast, so the same instance gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClick = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relactiveRegistered, "field 'relactiveRegistered' and method 'onViewClicked'");
    target.relactiveRegistered = Utils.castView(view, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    relactiveRegisteredClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    // The activity's listView field is bound to id swipe_target. Renaming either one requires
    // keeping this mapping in step.
    target.listView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", RelativeLayout.class);
    target.choseList = Utils.findRequiredViewAsType(source, R.id.choseList, "field 'choseList'", RecyclerView.class);
    target.choseLayout = Utils.findRequiredViewAsType(source, R.id.choseLayout, "field 'choseLayout'", RelativeLayout.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.defulLayout = Utils.findRequiredViewAsType(source, R.id.defulLayout, "field 'defulLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.resetChose, "field 'resetChose' and method 'onViewClicked'");
    target.resetChose = Utils.castView(view, R.id.resetChose, "field 'resetChose'", TextView.class);
    resetChoseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onViewClicked'");
    target.sumbit = Utils.castView(view, R.id.sumbit, "field 'sumbit'", TextView.class);
    sumbitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The month view is clickable, and onViewClicked opens the date picker for it.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onViewClicked'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mothLayout = Utils.findRequiredViewAsType(source, R.id.mothLayout, "field 'mothLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBagListActivity target = this.target;
    // A second call finds target already null and throws, because of the assignment just below.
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
    target.listView = null;
    target.refreshLayout = null;
    target.listLayout = null;
    target.choseList = null;
    target.choseLayout = null;
    target.titleInfo = null;
    target.defulLayout = null;
    target.resetChose = null;
    target.sumbit = null;
    target.bottomLayout = null;
    target.month = null;
    target.mothLayout = null;

    // Removing the listeners stops the views from holding references to the activity once it is
    // unbound.
    relativeBackClick.setOnClickListener(null);
    relativeBackClick = null;
    relactiveRegisteredClick.setOnClickListener(null);
    relactiveRegisteredClick = null;
    resetChoseClick.setOnClickListener(null);
    resetChoseClick = null;
    sumbitClick.setOnClickListener(null);
    sumbitClick = null;
    monthClick.setOnClickListener(null);
    monthClick = null;
  }
}
