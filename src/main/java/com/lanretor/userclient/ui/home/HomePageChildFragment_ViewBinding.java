/*
 * Wires the fragment's list and refresh layout to views found in an inflated view, and later drops
 * those references again. The constructor must run after the layout is inflated, and unbind may
 * run only once per binding.
 */
package com.lanretor.userclient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

/**
 * Binds HomePageChildFragment's views.
 */
public class HomePageChildFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared.
   */
  private HomePageChildFragment target;

  @UiThread
  public HomePageChildFragment_ViewBinding(final HomePageChildFragment target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is of another class, so these fields are never
    // left null once construction succeeds.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageChildFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
  }
}
