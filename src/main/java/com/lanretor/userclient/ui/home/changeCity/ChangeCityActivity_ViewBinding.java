/*
 * Connects ChangeCityActivity's annotated fields and its onClick handler to the views in its
 * layout. Each view is looked up by id as required, so a missing id or wrong type fails at bind
 * time. The back and city views get debounced listeners that forward to target.onClick and are
 * kept so unbind can detach them. unbind nulls every target field and throws if called a second
 * time.
 */
package com.lanretor.userclient.ui.home.changeCity;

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
import com.lanretor.userclient.widget.TagGroup;

public class ChangeCityActivity_ViewBinding implements Unbinder {
  private ChangeCityActivity target;

  private View relativeBackView;

  private View cityNameView;

  @UiThread
  public ChangeCityActivity_ViewBinding(ChangeCityActivity target) {
    // With no explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCityActivity_ViewBinding(final ChangeCityActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // These two views are found once and used for both the field and the click listener, so one id
    // serves both.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which passes the
    // view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cityName, "field 'city' and method 'onClick'");
    target.city = Utils.castView(view, R.id.cityName, "field 'city'", TextView.class);
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnTag = Utils.findRequiredViewAsType(source, R.id.btn_tag, "field 'btnTag'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCityActivity target = this.target;
    // Clearing target first makes a second unbind hit this check instead of touching nulled views.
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
    target.city = null;
    target.btnTag = null;

    // Detaching the listeners drops their references to the activity held through target.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
  }
}
