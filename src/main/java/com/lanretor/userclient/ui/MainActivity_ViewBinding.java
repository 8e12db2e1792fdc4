/*
 * Binds MainActivity's six annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each descriptive string names the field in the error raised when a
 * required view is missing or has the wrong type.
 */
package com.lanretor.userclient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.ZGViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainViewsContainer = Utils.findRequiredViewAsType(source, R.id.main_views_container, "field 'mainViewsContainer'", ZGViewPager.class);
    target.btnHomePage = Utils.findRequiredViewAsType(source, R.id.btn_homePage, "field 'btnHomePage'", RadioButton.class);
    target.btnCardShop = Utils.findRequiredViewAsType(source, R.id.btn_cardShop, "field 'btnCardShop'", RadioButton.class);
    target.btnMy = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'btnMy'", RadioButton.class);
    target.radiosMainPagesTabs = Utils.findRequiredViewAsType(source, R.id.radios_main_pages_tabs, "field 'radiosMainPagesTabs'", RadioGroup.class);
    target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewsContainer = null;
    target.btnHomePage = null;
    target.btnCardShop = null;
    target.btnMy = null;
    target.radiosMainPagesTabs = null;
    target.dibu = null;
  }
}
