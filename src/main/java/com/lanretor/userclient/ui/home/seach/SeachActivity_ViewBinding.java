/*
 * Connects SeachActivity's annotated fields to views in its layout and routes the three clickable
 * views to the activity's onClick. The constructor finds each view by id and assigns it to the
 * matching activity field. It keeps the three clickable views in fields of its own so that unbind
 * can detach their listeners. unbind sets the activity fields and the kept views to null, and it
 * can be called only once.
 */
package com.lanretor.userclient.ui.home.seach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.TagGroup;

public class SeachActivity_ViewBinding implements Unbinder {
  private SeachActivity target;

  private View btnSearchCleanInputView;
  private View btnCancelView;
  private View btnDeteleView;

  @UiThread
  public SeachActivity_ViewBinding(SeachActivity target) {
    // Uses the window's decor view as the root for the lookups, so this constructor only finds
    // views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachActivity_ViewBinding(final SeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error message.
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // Clickable views are found first and cast afterwards, so the untyped view can be kept for
    // unbind while the typed one goes to the field.
    view = Utils.findRequiredView(source, R.id.btn_search_clean_input, "field 'btnSearchCleanInput' and method 'onClick'");
    target.btnSearchCleanInput = Utils.castView(view, R.id.btn_search_clean_input, "field 'btnSearchCleanInput'", RelativeLayout.class);
    btnSearchCleanInputView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before passing the view to
    // the activity's single onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_detele, "field 'btnDetele' and method 'onClick'");
    target.btnDetele = Utils.castView(view, R.id.btn_detele, "field 'btnDetele'", RelativeLayout.class);
    btnDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tgHistorySeach = Utils.findRequiredViewAsType(source, R.id.tg_history_seach, "field 'tgHistorySeach'", TagGroup.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", LinearLayout.class);
    target.shopList = Utils.findRequiredViewAsType(source, R.id.shopList, "field 'shopList'", RecyclerView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
    target.shopListLayout = Utils.findRequiredViewAsType(source, R.id.shopListLayout, "field 'shopListLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachActivity target = this.target;
    // A second unbind has no target left and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.editSearch = null;
    target.btnSearchCleanInput = null;
    target.searchBar = null;
    target.btnCancel = null;
    target.swipeTarget = null;
    target.btnDetele = null;
    target.tgHistorySeach = null;
    target.historyLayout = null;
    target.shopList = null;
    target.centerLayout = null;
    target.refreshLayout = null;
    target.image = null;
    target.noInfoLayout = null;
    target.shopListLayout = null;

    // Each listener captures the activity, so detaching it stops the views from keeping that
    // activity reachable.
    btnSearchCleanInputView.setOnClickListener(null);
    btnSearchCleanInputView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnDeteleView.setOnClickListener(null);
    btnDeteleView = null;
  }
}
