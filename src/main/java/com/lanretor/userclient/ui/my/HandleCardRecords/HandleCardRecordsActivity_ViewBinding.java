/*
 * Wires a HandleCardRecordsActivity to its layout. The one-argument constructor uses the window's
 * decor view as the root. The two-argument one looks up each of the twelve fields by id and
 * attaches the back view's click to onViewClicked. unbind reverses this by nulling every field and
 * removing that click listener, and it may run only once.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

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

public class HandleCardRecordsActivity_ViewBinding implements Unbinder {
  private HandleCardRecordsActivity target;

  /**
   * Keeps the back view so unbind can still remove its click listener after the activity's
   * relativeBack field is cleared.
   */
  private View view2131296794;

  @UiThread
  public HandleCardRecordsActivity_ViewBinding(HandleCardRecordsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleCardRecordsActivity_ViewBinding(final HandleCardRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The view is fetched untyped first because it serves both the relativeBack field and the
    // click handler; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive together, so a quick double
    // tap leads to a single onViewClicked and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    // The id swipe_target is stored in the listview field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleCardRecordsActivity target = this.target;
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

    // Clearing the listener drops the reference to the activity that the view held through it.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
