/*
 * Wires the home fragment's widgets into its fields and routes taps on seven of them to the
 * fragment's single onClick handler. The constructor looks up each required view in source by
 * resource id and casts it to the field's type. For the clickable views it also installs a
 * debouncing listener and keeps the view here, so unbind can detach that listener later. Construct
 * one binding per view hierarchy and call unbind on it once; a second unbind throws.
 */
package com.lanretor.userclient.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.home.banner.BannerIndicator;
import com.lanretor.userclient.widget.ZGViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private HomePageFragment target;

  /**
   * This field and the six view fields below hold only the views that got a click listener, so
   * unbind can remove each listener without another lookup.
   */
  private View view2131296816;

  private View view2131296711;

  private View view2131296419;

  private View view2131296854;

  private View view2131296456;

  private View view2131296693;

  private View view2131296829;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It stays a plain View so the same instance
    // can be cast into the target field and also stored for unbinding.
    View view;
    // Each lookup throws if the id is absent from source or the view has a different type. The
    // quoted text names the field in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ZGViewPager.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", AppBarLayout.class);
    target.barrLayout = Utils.findRequiredViewAsType(source, R.id.barrLayout, "field 'barrLayout'", RelativeLayout.class);
    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", ImageView.class);
    // Found as a raw View first and cast afterwards, because the same instance is needed for the
    // field, the listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.saomaLayout, "field 'saomaLayout' and method 'onClick'");
    target.saomaLayout = Utils.castView(view, R.id.saomaLayout, "field 'saomaLayout'", RelativeLayout.class);
    view2131296816 = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // runs the task that re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so the fragment has to tell the source apart
        // by the View passed as p0.
        target.onClick(p0);
      }
    });
    target.myCardBag = Utils.findRequiredViewAsType(source, R.id.myCardBag, "field 'myCardBag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myCardBagLayout, "field 'myCardBagLayout' and method 'onClick'");
    target.myCardBagLayout = Utils.castView(view, R.id.myCardBagLayout, "field 'myCardBagLayout'", RelativeLayout.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cengCard = Utils.findRequiredViewAsType(source, R.id.cengCard, "field 'cengCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cengCardLayout, "field 'cengCardLayout' and method 'onClick'");
    target.cengCardLayout = Utils.castView(view, R.id.cengCardLayout, "field 'cengCardLayout'", RelativeLayout.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareMoney = Utils.findRequiredViewAsType(source, R.id.shareMoney, "field 'shareMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shareMoneyLayout, "field 'shareMoneyLayout' and method 'onClick'");
    target.shareMoneyLayout = Utils.castView(view, R.id.shareMoneyLayout, "field 'shareMoneyLayout'", RelativeLayout.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the layouts above, city is both the clickable view and the bound field, with no
    // separate icon lookup.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLay, "field 'messageLay' and method 'onClick'");
    target.messageLay = Utils.castView(view, R.id.messageLay, "field 'messageLay'", RelativeLayout.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seachLay, "field 'seachLay' and method 'onClick'");
    target.seachLay = Utils.castView(view, R.id.seachLay, "field 'seachLay'", RelativeLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining widgets get no listener, so no reference to them is kept in this class.
    target.shangquan = Utils.findRequiredViewAsType(source, R.id.shangquan, "field 'shangquan'", ImageView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'bannerIndicator'", BannerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // The binding is marked as cleared before any field is touched. A second call throws here
    // instead of reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the destroyed view hierarchy.
    target.magicIndicator = null;
    target.viewPager = null;
    target.collapsingToolbar = null;
    target.barrLayout = null;
    target.saoma = null;
    target.saomaLayout = null;
    target.myCardBag = null;
    target.myCardBagLayout = null;
    target.cengCard = null;
    target.cengCardLayout = null;
    target.shareMoney = null;
    target.shareMoneyLayout = null;
    target.city = null;
    target.messageLay = null;
    target.seachLay = null;
    target.shangquan = null;
    target.viewFlipper = null;
    target.recyclerView = null;
    target.bannerIndicator = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable. The field is then nulled as well.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
  }
}
