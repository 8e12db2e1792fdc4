/*
 * Binds MyFragment's views under a given root and sends clicks on fourteen views to the fragment's
 * single onViewClicked. Nine of these views are also stored in fragment fields. The other five are
 * looked up only to attach a listener. Every stored click view is kept so that unbind can detach
 * its listener. unbind nulls the nine fragment fields, removes all fourteen listeners, and throws
 * if it is called a second time.
 */
package com.lanretor.userclient.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, which makes a repeated unbind throw.
   */
  private MyFragment target;

  /**
   * One field for each view that takes clicks, kept only for unbind. Each name matches its id,
   * except realNameClickView, which holds the view with id RealName.
   */
  private View userImageClickView;
  private View userNameClickView;
  private View defulImageLayoutClickView;
  private View userImageLayoutClickView;
  private View cardBagClickView;
  private View couponsClickView;
  private View cardRecordsClickView;
  private View realNameClickView;
  private View logOutClickView;
  private View upDataImageClickView;
  private View myTuiJianClickView;
  private View moneyBagClickView;
  private View bankCardClickView;
  private View myHuodongClickView;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted description. castView then checks the type, so changing
    // a view's class in the layout fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.userImage, "field 'userImage' and method 'onViewClicked'");
    target.userImage = Utils.castView(view, R.id.userImage, "field 'userImage'", ImageView.class);
    userImageClickView = view;
    // All fourteen listeners call the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    userNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.defulImageLayout, "field 'defulImageLayout' and method 'onViewClicked'");
    target.defulImageLayout = Utils.castView(view, R.id.defulImageLayout, "field 'defulImageLayout'", RelativeLayout.class);
    defulImageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userImageLayout, "field 'userImageLayout' and method 'onViewClicked'");
    target.userImageLayout = Utils.castView(view, R.id.userImageLayout, "field 'userImageLayout'", RelativeLayout.class);
    userImageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBag, "field 'cardBag' and method 'onViewClicked'");
    // cardBag, coupons, cardRecords and RealName are cast to LinearLayout, so in the layout each
    // must be a LinearLayout or a subclass of it.
    target.cardBag = Utils.castView(view, R.id.cardBag, "field 'cardBag'", LinearLayout.class);
    cardBagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons, "field 'coupons' and method 'onViewClicked'");
    target.coupons = Utils.castView(view, R.id.coupons, "field 'coupons'", LinearLayout.class);
    couponsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardRecords, "field 'cardRecords' and method 'onViewClicked'");
    target.cardRecords = Utils.castView(view, R.id.cardRecords, "field 'cardRecords'", LinearLayout.class);
    cardRecordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RealName, "field 'RealName' and method 'onViewClicked'");
    target.RealName = Utils.castView(view, R.id.RealName, "field 'RealName'", LinearLayout.class);
    realNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "field 'logOut' and method 'onViewClicked'");
    // logOut is cast to TextView, unlike the other menu entries, which are LinearLayouts.
    target.logOut = Utils.castView(view, R.id.logOut, "field 'logOut'", TextView.class);
    logOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on no fragment field is assigned. The description names only the method, so an
    // error for a missing id mentions only onViewClicked.
    view = Utils.findRequiredView(source, R.id.upDataImage, "method 'onViewClicked'");
    upDataImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTuiJian, "method 'onViewClicked'");
    myTuiJianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moneyBag, "method 'onViewClicked'");
    moneyBagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bankCard entry forwards to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.bankCard, "method 'onViewClicked'");
    bankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myHuodong, "method 'onViewClicked'");
    myHuodongClickView = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Only the nine fields assigned in the constructor are nulled; the five views used only for
    // listeners were never stored in the fragment.
    target.userImage = null;
    target.userName = null;
    target.defulImageLayout = null;
    target.userImageLayout = null;
    target.cardBag = null;
    target.coupons = null;
    target.cardRecords = null;
    target.RealName = null;
    target.logOut = null;

    // Each stored view loses its listener so that none keeps a reference to the fragment through
    // an anonymous listener.
    userImageClickView.setOnClickListener(null);
    userImageClickView = null;
    userNameClickView.setOnClickListener(null);
    userNameClickView = null;
    defulImageLayoutClickView.setOnClickListener(null);
    defulImageLayoutClickView = null;
    userImageLayoutClickView.setOnClickListener(null);
    userImageLayoutClickView = null;
    cardBagClickView.setOnClickListener(null);
    cardBagClickView = null;
    couponsClickView.setOnClickListener(null);
    couponsClickView = null;
    cardRecordsClickView.setOnClickListener(null);
    cardRecordsClickView = null;
    realNameClickView.setOnClickListener(null);
    realNameClickView = null;
    logOutClickView.setOnClickListener(null);
    logOutClickView = null;
    // The five views used only for listeners are cleared as well, because their listeners also
    // point at the fragment.
    upDataImageClickView.setOnClickListener(null);
    upDataImageClickView = null;
    myTuiJianClickView.setOnClickListener(null);
    myTuiJianClickView = null;
    moneyBagClickView.setOnClickListener(null);
    moneyBagClickView = null;
    bankCardClickView.setOnClickListener(null);
    bankCardClickView = null;
    myHuodongClickView.setOnClickListener(null);
    myHuodongClickView = null;
  }
}
