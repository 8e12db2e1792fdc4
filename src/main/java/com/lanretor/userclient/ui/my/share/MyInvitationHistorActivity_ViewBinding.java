/*
 * Binds MyInvitationHistorActivity's view fields to the views in its layout. It routes taps on the
 * back button, the user block and the shop block to the activity's onViewClicked. The constructor
 * has to run after the layout is set, because each lookup fails when its view is missing. unbind
 * then clears every field and listener, and it may run only once.
 */
package com.lanretor.userclient.ui.my.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

/**
 * Binds MyInvitationHistorActivity's views and routes its clicks to onViewClicked.
 */
public class MyInvitationHistorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyInvitationHistorActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View relativeBackView;

  private View UserLayoutView;

  private View shopLayoutView;

  @UiThread
  public MyInvitationHistorActivity_ViewBinding(MyInvitationHistorActivity target) {
    // With no root given, views are searched in the activity window's decor view, so the content
    // view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationHistorActivity_ViewBinding(final MyInvitationHistorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type; the quoted text is that name.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Views with a click handler are found first as a plain View and then cast, so the same
    // reference can take the listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, since all three listeners call the same method.
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", TextView.class);
    target.userNum = Utils.findRequiredViewAsType(source, R.id.userNum, "field 'userNum'", TextView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.userMoney, "field 'userMoney'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.userTitle, "field 'userTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.UserLayout, "field 'UserLayout' and method 'onViewClicked'");
    target.UserLayout = Utils.castView(view, R.id.UserLayout, "field 'UserLayout'", LinearLayout.class);
    UserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shopImage, "field 'shopImage'", TextView.class);
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shopNum, "field 'shopNum'", TextView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shopTitle, "field 'shopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopLayout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shopLayout, "field 'shopLayout'", LinearLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", LinearLayout.class);
    // The listView field is bound to the id swipe_target, not to an id of its own name.
    target.listView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'listView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noInfoLayout = Utils.findRequiredViewAsType(source, R.id.noInfoLayout, "field 'noInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationHistorActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity afterwards.
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.userImage = null;
    target.userNum = null;
    target.userMoney = null;
    target.image = null;
    target.userTitle = null;
    target.UserLayout = null;
    target.shopImage = null;
    target.shopNum = null;
    target.shopTitle = null;
    target.shopLayout = null;
    target.centerLayout = null;
    target.listView = null;
    target.refreshLayout = null;
    target.noInfoLayout = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    UserLayoutView.setOnClickListener(null);
    UserLayoutView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
  }
}
